package com.zalbevio.woo.feature.component

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.MapsInitializer

/**
 * View helpers shared by the screens and components: a visibility flag that removes the view
 * (null counts as hidden), the two "hide if" forms, and the icon shown before a text.
 */
object ViewVisibility {

    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    fun goneIf(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    fun invisibleIf(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    fun setStartDrawable(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /** Readies the maps library on a map screen's start, so that its marker icons and camera moves answer before the map does. */
    fun initMaps(activity: Activity) {
        MapsInitializer.initialize(activity)
    }
}
