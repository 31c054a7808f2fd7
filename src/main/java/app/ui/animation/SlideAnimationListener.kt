/*
 * Routes one ValueAnimator update callback to one of three handlers, chosen by kind. Kind 0 drives
 * a SelectUserFragment with a float progress, kind 1 scales a TextView, and any other kind sets a
 * Drawable's alpha and redraws a SlideToActView. Because owner and target are typed Any and cast
 * on every frame, a mismatch between kind and the objects passed in throws ClassCastException at
 * the first update.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.ncorti.slidetoact.SlideToActView

class SlideAnimationListener : ValueAnimator.AnimatorUpdateListener {

    val kind: Int
    val owner: Any
    val target: Any

    constructor(kind: Int, owner: Any, target: Any) {
        this.kind = kind
        this.owner = owner
        this.target = target
    }

    // Always uses the alpha branch of onAnimationUpdate
    constructor(drawable: Drawable, view: SlideToActView) {
        this.kind = 3
        this.owner = view
        this.target = drawable
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> last(animator, owner, target)
            1 -> first(target, animator, owner)
            else -> middle(target, animator, owner)
        }
    }

    private fun last(animator: ValueAnimator, owner: Any, target: Any) {
        // Kinds 0 and 1 require a Float animator, such as one built with ofFloat.
        val progress = animator.animatedValue as Float
        val fragment = owner as SelectUserFragment
        val drawable = target as DrawableState
        // The static updateState runs before the fragment applies the same progress, and
        // invalidateSelf then requests the redraw.
        SelectUserFragment.updateState(progress, drawable)
        fragment.applyProgress(progress, drawable, false)
        fragment.invalidateSelf()
    }

    private fun first(target: Any, animator: ValueAnimator, owner: Any) {
        val scale = animator.animatedValue as Float
        val textView = target as TextView
        textView.scaleX = scale
        textView.scaleY = scale
    }

    /**
     * The animatedValue must be an Int here, normally within the Drawable alpha range of 0 to 255.
     */
    private fun middle(target: Any, animator: ValueAnimator, owner: Any) {
        (target as Drawable).alpha = animator.animatedValue as Int
        (owner as SlideToActView).invalidate()
    }
}
