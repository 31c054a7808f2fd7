/*
 * Drag callbacks for a side sheet. They decide which view may be grabbed and clamp it to a
 * horizontal band between the edge helper's positions. They also mirror the sheet's position into
 * the margin of a second view held through sideSheet.q. On release they pick target state 3 or 5
 * and hand it to sideSheet.z. All edge-dependent math goes through the SideSheetEdgeHelper stored
 * in sideSheet.a.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.util.HashUtils;

import app.view.ViewUtils;

import app.widget.LiveDataExtensions;

import java.lang.ref.Reference;
import java.util.Iterator;

public final class SideSheetDragCallback extends LiveDataExtensions {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sideSheet) {
        this.sideSheet = sideSheet;
    }

    @Override
    public final void onDragStateChanged(int state) {
        // Forwards 1 to sideSheet.y only when the new drag state is 1 and sideSheet.g is set; all
        // other states are ignored.
        if (state == 1 && this.sideSheet.g) {
            this.sideSheet.y(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        Object parent;
        Reference refer = this.sideSheet.q;
        if (refer != null) {
            parent = refer.get();
        } else {
            parent = null;
        }
        View target = (View) parent;
        // A cleared or absent reference skips the margin update, and the params must be
        // MarginLayoutParams or the cast fails.
        if (target != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            if (params != null) {
                int childLeft = child.getLeft();
                int childRight = child.getRight();
                SideSheetEdgeHelper helper = this.sideSheet.a;
                switch (helper.edge) {
                    case 0:
                        if (childLeft <= helper.sideSheet.m) {
                            params.leftMargin = childRight;
                        }
                        break;
                    default:
                        // The margin is the distance from the child's left to m: m 1080 and left
                        // 900 give a right margin of 180. A left past m leaves the margin
                        // unchanged.
                        if (childLeft <= helper.sideSheet.m) {
                            params.rightMargin = helper.sideSheet.m - childLeft;
                        }
                        break;
                }
                // Reassigning the params makes the target view lay out again with the new margin.
                target.setLayoutParams(params);
            }
        }
        if (!this.sideSheet.v.isEmpty()) {
            this.sideSheet.a.calculateSlideOffset(left);
            Iterator iter = this.sideSheet.v.iterator();
            if (iter.hasNext()) {
                HashUtils.checkElement(iter.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View child, float velocityX, float velocityY) {
        int targetState;
        // The order of tests matters. The velocity-sign test wins first, then the settle test with
        // its fling and halfway checks. Only slow or mostly vertical releases fall back to
        // choosing the nearer of the expanded and hidden positions.
        if (this.sideSheet.a.isSwipingTowardHidden(velocityX)) {
            targetState = 3;
        } else {
            boolean settlingOutside = this.sideSheet.a.isSettlingOutside(child, velocityX);
            if (settlingOutside) {
                if (!this.sideSheet.a.isFlingVelocity(velocityX, velocityY)) {
                    boolean beyondHalfway = this.sideSheet.a.isBeyondHalfway(child);
                    if (!beyondHalfway) {
                        targetState = 3;
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else if (velocityX == 0.0f || !(Math.abs(velocityX) > Math.abs(velocityY))) {
                int childLeft = child.getLeft();
                // Ties go to 5. With expanded 780, hidden 1080 and left 950 the distances are 170
                // and 130, so 5 is chosen.
                boolean nearHidden = Math.abs(childLeft - this.sideSheet.a.getExpandedPosition()) >=
                                     Math.abs(childLeft - this.sideSheet.a.getHiddenPosition());
                if (nearHidden) {
                    targetState = 5;
                } else {
                    targetState = 3;
                }
            } else {
                targetState = 5;
            }
        }
        this.sideSheet.z(child, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // No view can be captured while sideSheet.h is 1. Otherwise only the exact view referenced
        // by sideSheet.p is accepted, compared by identity, and a missing reference rejects every
        // view.
        if (this.sideSheet.h == 1) {
            return false;
        }
        Object captured;
        Reference refer = this.sideSheet.p;
        if (refer != null) {
            captured = refer.get();
        } else {
            captured = null;
        }
        if (captured == child) {
            return true;
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int minLeft;
        switch (this.sideSheet.a.edge) {
            case 0:
                minLeft = -this.sideSheet.a.sideSheet.l;
                break;
            default:
                minLeft = this.sideSheet.a.getExpandedPosition();
                break;
        }
        int maxLeft;
        switch (this.sideSheet.a.edge) {
            case 0:
                maxLeft = this.sideSheet.a.sideSheet.o;
                break;
            default:
                maxLeft = this.sideSheet.a.sideSheet.m;
                break;
        }
        return ViewUtils.clamp(left, minLeft, maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the sheet vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return this.sideSheet.l + this.sideSheet.o;
    }
}
