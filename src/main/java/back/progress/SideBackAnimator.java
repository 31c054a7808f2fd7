/*
 * Reshapes a side-anchored container during a back gesture. It resolves which edge the container
 * hugs, widens or narrows it horizontally from that edge, and shrinks it vertically. Each direct
 * child gets an inverse scale so content keeps its proportions.
 */
package back.progress;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.zalbevio.woo.R;

import f.b0_2;
import m0.a1_2;

import java.util.WeakHashMap;

public final class SideBackAnimator extends BackAnimationHelper {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public SideBackAnimator(View view) {
        super(view);
        Resources res = view.getResources();
        this.maxScaleXShrinkDistance =
                res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrowDistance =
                res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance =
                res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applySideBackProgress(float progress, int gravity, boolean fromLeft) {
        float interpolation = interpolator.getInterpolation(progress);
        WeakHashMap viewMap = a1_2.a;
        View view = this.view;
        int layoutDirection = view.getLayoutDirection();
        // Absolute gravity resolves START and END against the layout direction, so START counts as
        // left in LTR and as right in RTL.
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(gravity, layoutDirection) & Gravity.LEFT) == Gravity.LEFT;
        // True when the swipe comes from the same side the container is anchored to.
        boolean shouldShrinkContainer = fromLeft == isLeftGravity;

        int width = view.getWidth();
        int height = view.getHeight();
        // A view not yet laid out has zero size; returning early avoids dividing by it below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float maxScaleXShrinkDistance = this.maxScaleXShrinkDistance / width;
        float maxScaleXGrowDistance = this.maxScaleXGrowDistance / width;
        float maxScaleYDistance = this.maxScaleYDistance / height;
        // The container scales around its anchored edge: x = 0 for left gravity, x = its width for
        // right gravity.
        view.setPivotX(isLeftGravity ? 0.0f : width);

        LinearInterpolator linearInterpolator = pa.a_2.a;
        // Same-side swipes pass the positive grow fraction, and opposite-side swipes pass the
        // negated shrink fraction. The result is added to 1 to form scaleX.
        float scaleXAmount = b0_2.a(shouldShrinkContainer ? maxScaleXGrowDistance : -maxScaleXShrinkDistance, 0.0f, interpolation, 0.0f);
        float scaleX = 1.0f + scaleXAmount;
        view.setScaleX(scaleX);

        // This is a linear mapping. For example, a 48px distance on a 960px-tall view is 0.05; an
        // interpolation of 0.5 gives 0.025, so scaleY is 0.975.
        float scaleYAmount = (maxScaleYDistance - 0.0f) * interpolation + 0.0f;
        float scaleY = 1.0f - scaleYAmount;
        view.setScaleY(scaleY);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                View child = viewGroup.getChildAt(i);
                // A child's pivot X is the container edge opposite the container's own pivot, in
                // child coordinates: width − left for left gravity, −left for right gravity. Pivot
                // Y is the container's top edge.
                child.setPivotX(isLeftGravity ? (width - child.getRight()) + child.getWidth() : -child.getLeft());
                child.setPivotY(-child.getTop());
                // Only same-side swipes counter-scale children horizontally, by 1 − scaleXAmount.
                // Child scaleY then multiplies scaleX/scaleY by that factor, and falls back to 1
                // when scaleY is 0.
                float childScaleX = shouldShrinkContainer ? 1.0f - scaleXAmount : 1.0f;
                float childScaleY = scaleY == 0.0f ? 1.0f : (scaleX / scaleY) * childScaleX;
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
                i++;
            }

        }
    }
}
