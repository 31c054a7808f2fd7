/*
 * Forwards each frame's animated value to an AnimationTarget, together with a fixed offset set at
 * construction.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimationTarget target;
  public final float offset;

  public AnimationUpdateListener(AnimationTarget target, float offset) {
    this.target = target;
    this.offset = offset;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // The animator must produce float values, or this cast throws ClassCastException.
    float animatedValue = (float) animator.getAnimatedValue();
    this.target.onValueUpdate(animatedValue, this.offset);
  }
}
