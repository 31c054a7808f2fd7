/*
 * Applies each value from a LiveData to the activity, with the effect chosen by the kind fixed at
 * construction. Only a value equal to true counts: kind 0 navigates home only then, while kinds 1
 * and 2 treat null or false as off or unchecked.
 */
package com.zalbevio.woo.feature.proride.complete

import com.zalbevio.woo.feature.component.ViewVisibility
import androidx.core.content.ContextCompat

// kind 0: completion state, kind 1: keep screen on, kind 2: Woo recording state
internal class Observer<T>(
        private val kind: Int,
        private val activity: ProCompleteRideActivity
) : androidx.lifecycle.Observer<T> {
    override fun onChanged(t: T) {
        when (kind) {
            0 -> if (t == true) {
                activity.navigateHome()
            }
            1 -> activity.binding.root.keepScreenOn = t == true
            2 -> {
                val iconId = activity.getCheckIcon(t == true)
                ViewVisibility.setStartDrawable(activity.binding.dataWooRecording, ContextCompat.getDrawable(activity, iconId))
            }
            else -> throw NullPointerException()
        }
    }
}
