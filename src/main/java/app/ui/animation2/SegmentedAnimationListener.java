/*
 * Animator listener whose end and cancel handling depends on kind, with target and value read
 * differently for each kind. For kind 0, value is a fade duration in milliseconds and target must
 * be an Interpolators object. For any other kind, target is a SegmentedButtonGroup and value is
 * selected as its position.
 */
package app.ui.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

// Kind 0 fades out the target's outer opacity; any other kind hands the value to a segmented button group.
public final class SegmentedAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments come in the order value, kind, target, unlike the field order.
     */
    public SegmentedAnimationListener(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                Interpolators interpolators = (Interpolators)this.target;
                // A single end value of 0 fades from the current outerOpacity; a value of 150
                // gives a 150 ms fade.
                ObjectAnimator anim = ObjectAnimator.ofFloat(interpolators, "outerOpacity", new float[]{0F});
                anim.setDuration(this.value);
                anim.setInterpolator(Interpolators.linearInterpolator);
                AnimatorUtils.startUnique(anim);
                return;
            }
            default: {
                SegmentedButtonGroup group = (SegmentedButtonGroup) this.target;
                group.setPosition(this.value, false);
                return;
            }
        }
    }

    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0: {
                animator.removeListener(this);
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }

}
