/*
 * Animator listener that, when one of MarkerView's ring animators ends, gives that animator a 3.5
 * s start delay for its next start.
 */
package ui.map.marker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class PulseRestartListener extends AnimatorListenerAdapter {
    public final int animationIndex;
    public final ObjectAnimator animator;

    public PulseRestartListener(ObjectAnimator obj, int i){
        this.animationIndex = i;
        this.animator = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = this.animationIndex;
        Animator ao = this.animator;
        // Every index, 0 to 5 as passed by MarkerView, takes the same path; the switch changes
        // nothing.
        switch (i) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                break;
        }
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // The delay is set on the animator stored at construction, not on the animation argument.
        ao.setStartDelay(3500L);
    }
}
