/*
 * Converts positions, margins and gesture tests for a side sheet into the form that fits the edge
 * it is attached to. Edge 0 uses left coordinates and left margins, and any other value uses right
 * ones. The hidden and expanded positions come from fields of the held SideSheetBehavior. The
 * slide offset, halfway, settle and clamp logic all build on those two positions, so changing
 * either formula moves every caller.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.util2.CommonUtils;

public final class SideSheetEdgeHelper extends CommonUtils {
    /**
     * Only 0 is tested explicitly; every other value, including unexpected ones, takes the
     * right-edge branch.
     */
    public final int edge;
    public final SideSheetBehavior sideSheet;

    public SideSheetEdgeHelper(SideSheetBehavior sheet, int edge) {
        this.edge = edge;
        this.sideSheet = sheet;
    }

    public final int getSideMargin(ViewGroup.MarginLayoutParams params) {
        switch (edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    /**
     * Linear fraction of travel, 0 at the hidden position and 1 at the expanded one. Edge 0 with
     * l=300, o=0, n=0 gives hidden -300 and expanded 0, so position -150 yields 0.5. The other
     * edge with m=1080, l=300, o=0 gives hidden 1080 and expanded 780, so position 930 also yields
     * 0.5.
     */
    public final float calculateSlideOffset(int position) {
        switch (edge) {
            case 0: {
                float hiddenPos = getHiddenPosition();
                return (position - hiddenPos) / (getExpandedPosition() - hiddenPos);
            }
            default: {
                float hiddenPos = getHiddenPosition();
                return (hiddenPos - position) / (hiddenPos - getExpandedPosition());
            }
        }
    }

    /**
     * Returns the same value as getSideMargin for the same params.
     */
    public final int getSideMarginFromParams(ViewGroup.MarginLayoutParams params) {
        switch (this.edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    /**
     * Clamped at 0 so the expanded position is never negative; for the right edge it is measured
     * back from the hidden position by l + o.
     */
    public final int getExpandedPosition() {
        switch (this.edge) {
            case 0:
                return Math.max(0, this.sideSheet.n + this.sideSheet.o);
            default:
                return Math.max(0, getHiddenPosition() - this.sideSheet.l - this.sideSheet.o);
        }
    }

    public final int getHiddenPosition() {
        switch (this.edge) {
            case 0:
                return -this.sideSheet.l - this.sideSheet.o;
            default:
                return this.sideSheet.m;
        }
    }

    public final int getSettleOffset(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + this.sideSheet.o;
            default:
                return view.getLeft() - this.sideSheet.o;
        }
    }

    public final int getParentEdge(androidx.coordinatorlayout.widget.CoordinatorLayout parent) {
        switch (this.edge) {
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    public final boolean isSwipingTowardHidden(float velocityX) {
        switch (this.edge) {
            case 0:
                return velocityX > 0.0f;
            default:
                return velocityX < 0.0f;
        }
    }

    /**
     * Integer division rounds the midpoint toward zero. For the right edge with expanded 780 and
     * hidden 1080 the midpoint is 930, so a left of 1000 counts as beyond it.
     */
    public final boolean isBeyondHalfway(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() < (getExpandedPosition() - getHiddenPosition()) / 2;
            default:
                return view.getLeft() > (getExpandedPosition() + getHiddenPosition()) / 2;
        }
    }

    /**
     * Both edges apply the same test: horizontal speed must exceed vertical speed and be greater
     * than 500 in magnitude.
     */
    public final boolean isFlingVelocity(float velocityX, float velocityY) {
        switch (this.edge) {
            case 0:
                return Math.abs(velocityX) > Math.abs(velocityY) &&
                       Math.abs(velocityX) > 500;
            default:
                return Math.abs(velocityX) > Math.abs(velocityY) &&
                       Math.abs(velocityX) > 500;
        }
    }

    public final boolean isSettlingOutside(View view, float velocityX) {
        switch (this.edge) {
            case 0:
                return Math.abs(velocityX * this.sideSheet.k + (float) view.getLeft()) > 0.5f;
            default:
                return Math.abs(velocityX * this.sideSheet.k + (float) view.getRight()) > 0.5f;
        }
    }
}
