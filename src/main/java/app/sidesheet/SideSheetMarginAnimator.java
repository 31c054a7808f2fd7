/*
 * Animation listener that recomputes the margin on the sheet's edge side on every frame. It passes
 * startMargin, the animated fraction and 0 to AnimationConfig.lerp, writes the result into the
 * shared layout params and asks the view for a new layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.animation.AnimationConfig;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startMargin;
    public final View view;

    public SideSheetMarginAnimator(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams layoutParams, int startMargin, View view) {
        this.behavior = behavior;
        this.layoutParams = layoutParams;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The edge is read from the behavior on every frame, not captured at construction.
        SideSheetEdgeHelper helper = this.behavior.a;
        float fraction = animator.getAnimatedFraction();
        int newMargin = AnimationConfig.lerp(this.startMargin, fraction, 0);
        switch (helper.edge) {
            case 0:
                this.layoutParams.leftMargin = newMargin;
                break;
            default:
                this.layoutParams.rightMargin = newMargin;
                break;
        }
        // Changing layout param fields in place does not trigger a layout pass by itself, so one
        // is requested explicitly.
        this.view.requestLayout();
    }
}
