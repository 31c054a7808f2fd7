/*
 * Shrinks a bottom-anchored container as a back gesture progresses, and builds the animator that
 * restores it. applyBackProgress scales the view around its bottom edge and counter-scales each
 * direct child so content keeps its proportions. createRestoreAnimator returns every scale that
 * was changed back to 1.
 */
package back.progress;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.zalbevio.woo.R;

import com.google.android.material.animation.AnimationUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class BottomBackAnimator extends BackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomBackAnimator(View view) {
        super(view);
        Resources res = view.getResources();
        this.maxScaleXDistance =
                res.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance =
                res.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final void applyBackProgress(float progress) {
        // Progress is reshaped by the inherited interpolator before any scale is derived from it.
        float interpolatedProgress = interpolator.getInterpolation(progress);
        View container = view;
        float width = container.getWidth();
        float height = container.getHeight();
        // Before layout the size is zero; returning early avoids dividing by it below.
        if (width <= 0 || height <= 0) {
            return;
        }

        // Fixed pixel distances from resources become fractions of the current size. For example,
        // a 24px distance on a 480px-wide view gives 0.05.
        float maxScaleXFactor =
                maxScaleXDistance / width;
        float maxScaleYFactor =
                maxScaleYDistance / height;

        LinearInterpolator linearInterpolator = (LinearInterpolator) AnimationUtils.LINEAR_INTERPOLATOR;
        float scaleX = 1 - AnimationUtils.lerp(0.0f, maxScaleXFactor, interpolatedProgress);
        float scaleY = 1 - AnimationUtils.lerp(0.0f, maxScaleYFactor, interpolatedProgress);

        container.setScaleX(scaleX);
        // With the pivot at the bottom edge, the lower edge stays fixed while the top moves down.
        container.setPivotY(height);
        container.setScaleY(scaleY);

        if (container instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) container;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Each child's pivot sits at the container's top edge, in child coordinates.
                // Setting child scaleY to scaleX/scaleY makes the child's total vertical scale
                // equal the container's horizontal scale. For example, scaleX 0.95 and scaleY 0.9
                // give a child scale of 1.0556, and 0.9 × 1.0556 = 0.95. A zero scaleY falls back
                // to 1.
                child.setPivotY(-child.getTop());
                child.setScaleY(scaleY == 0 ? 1 : (scaleX / scaleY));
            }
        }
    }

    /**
     * Builds the animator but does not start it. Children only get a SCALE_Y animator because
     * applyBackProgress never sets their scaleX. Pivots are left as they were set.
     */
    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View container = view;

        Animator animatorX =
                ObjectAnimator.ofFloat(
                        container,
                        View.SCALE_X,
                        1.0f);
        Animator animatorY =
                ObjectAnimator.ofFloat(
                        container,
                        View.SCALE_Y,
                        1.0f);
        animatorSet.playTogether(animatorX, animatorY);

        if (container instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) container;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Each playTogether call adds one more child animator to the same simultaneous
                // group.
                animatorSet.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0f));
            }
        }

        // The interpolator is set on the whole set, so it applies to the container and child
        // animators alike.
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());

        return animatorSet;
    }
}
