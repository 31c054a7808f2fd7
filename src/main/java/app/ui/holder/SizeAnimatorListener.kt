/*
 * Turns each animation frame into a size change of the view's image. mode picks whether the height
 * or the width gets the value.
 */
package app.ui.holder

import android.animation.ValueAnimator
import com.zalbevio.woo.feature.component.ProgressHeightView

// Mode 0 animates the image height, any other mode animates its width.
class SizeAnimatorListener(private val view: ProgressHeightView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animated value is cast to Int, so the animator must produce ints; layout
                // params are in pixels.
                view.binding.image.layoutParams.height = valueAnimator.animatedValue as Int
                // Setting layout params alone does not re-measure the image, so a layout pass is
                // requested on every frame.
                view.binding.image.requestLayout()
            }
            else -> {
                view.binding.image.layoutParams.width = valueAnimator.animatedValue as Int
                view.binding.image.requestLayout()
            }
        }
    }
}
