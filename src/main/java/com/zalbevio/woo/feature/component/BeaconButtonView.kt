/*
 * Wraps the view_beacon_button layout and ties its animation to visibility. Becoming visible
 * starts the beacon animation on the frame container, and becoming hidden clears it.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.BaseFrameBinding

class BeaconButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: BaseFrameBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_beacon_button, this, true)

    /**
     * Loaded on first access, which is the first setVisibility call; the same Animation instance
     * is reused for every show.
     */
    private val activeAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_beacon_active) }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        val visible = visibility == View.VISIBLE

        when {
            // Skips restarting while the animation is still running, so repeated VISIBLE calls
            // don't reset it midway.
            visible && (!activeAnimation.hasStarted() || activeAnimation.hasEnded()) -> {
                binding.frameContainer.startAnimation(activeAnimation)
            }
            !visible && activeAnimation.hasStarted() -> {
                binding.frameContainer.clearAnimation()
            }
        }
    }
}
