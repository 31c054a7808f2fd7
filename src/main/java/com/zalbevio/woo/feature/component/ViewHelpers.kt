/*
 * Visibility switches for views, and the coroutine scope of the screen a view is shown in.
 */
package com.zalbevio.woo.feature.component

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object ViewHelpers {

    /** Shown when visible is true, otherwise gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showIf(view: View, condition: Boolean?) = setVisible(view, condition)

    @JvmStatic
    fun goneIf(view: View, condition: Boolean?) = setVisible(view, condition != true)

    /** Invisible, keeping its space, when the condition holds. */
    @JvmStatic
    fun invisibleIf(view: View, condition: Boolean?) {
        view.visibility = if (condition == true) View.INVISIBLE else View.VISIBLE
    }

    /** The scope of the lifecycle owner (fragment or activity) the view is attached under. */
    @JvmStatic
    fun viewScope(view: View): CoroutineScope = view.findViewTreeLifecycleOwner()!!.lifecycleScope
}
