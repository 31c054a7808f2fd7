/*
 * Resets a side sheet when an animation ends. Translation X goes back to 0, and the side transform
 * is reapplied at progress 0 using the gravity and swipe edge captured at construction.
 */
package back.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SideBackEndListener extends AnimatorListenerAdapter {
    public final SideBackAnimator owner;
    public final boolean fromLeft;
    public final int gravity;

    public SideBackEndListener(SideBackAnimator owner, boolean fromLeft, int gravity) {
        this.owner = owner;
        this.fromLeft = fromLeft;
        this.gravity = gravity;
    }

    @Override
    public final void onAnimationEnd(Animator animatable2Compat) {
        owner.view.setTranslationX(0.0f);
        owner.applySideBackProgress(0.0f, gravity, fromLeft);
    }
}
