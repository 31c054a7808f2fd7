/*
 * Drag callback for a SwipeDismissBehavior: it limits horizontal drags by the behavior's swipe
 * direction and the layout direction, fades the view as it moves, and on release either slides the
 * view off by its width or sends it back to where it started. While the view is dragged or
 * settling it pauses the current snackbar's timeout through the shared SnackbarManager, and
 * resumes it when the drag goes idle. onViewCaptured sets originalLeft and activePointerId, which
 * the later callbacks read, so capture must come first.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.o1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dismiss.Scheduler;

import java.util.WeakHashMap;

import snackbar.Snackbar;
import snackbar.SnackbarCallback;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

import views.WindowInsetsStore;

import widget.LiveDataExtensions;

public final class SwipeDismissCallback extends LiveDataExtensions {
    /**
     * -1 means no pointer holds the view; while it is anything else, tryCaptureView refuses other
     * pointers.
     */
    public int activePointerId;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * Left edge of the view at capture; all clamping, fading and dismiss distances are measured
     * from it.
     */
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.activePointerId = -1;
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = WindowInsetsStore.insetsMap;
        // 1 is the right-to-left layout direction, in which the same swipeDirection maps to the
        // opposite side of the screen.
        final int isRtl = child.getLayoutDirection() == 1 ? 1 : 0;
        final SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int swipeDirection = swipeDismissBehavior.swipeDirection;
        // Example with width 300 and originalLeft 10 in a left-to-right layout: direction 0 allows
        // 10..310 (rightward only), 1 allows -290..10 (leftward only), and any other value allows
        // -290..310.
        if (swipeDirection == 0) {
            if (isRtl != 0) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalLeft - child.getWidth();
            max = child.getWidth() + this.originalLeft;
        } else if (isRtl != 0) {
            min = this.originalLeft;
            max = child.getWidth() + min;
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        // With direction 0 above, a requested left of -50 clamps to 10.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        final ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            final SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag is true only while the parent call runs, so code reached from
            // requestDisallowInterceptTouchEvent can tell that this behavior made the request.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        final SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        final Scheduler scheduler = swipeDismissBehavior.listener;
        if (scheduler != null) {
            if (state != 0) {
                if (state == 1 || state == 2) {
                    // Pause the snackbar timeout while it is being dragged or settling
                    final SnackbarManager instance = SnackbarManager.getInstance();
                    final Object snackbar = scheduler.snackbar;
                    final SnackbarCallback callback = ((Snackbar) snackbar).callback;
                    final Object lock = instance.lock;
                    synchronized (lock) {
                        // Only the snackbar the manager currently shows is affected, and the check
                        // and update happen under the manager's lock.
                        if (instance.isCurrent(callback)) {
                            final SnackbarRecord current = instance.current;
                            if (!current.paused) {
                                current.paused = true;
                                // Already paused records are skipped, and removing the handler
                                // messages tagged with the record cancels its pending callbacks.
                                instance.handler.removeCallbacksAndMessages((Object) current);
                            }
                        }
                    }
                }
            } else {
                // Resume the snackbar timeout once the drag is idle
                final SnackbarManager instance = SnackbarManager.getInstance();
                final Object snackbar = scheduler.snackbar;
                final SnackbarCallback callback = ((Snackbar) snackbar).callback;
                final Object lock = instance.lock;
                synchronized (lock) {
                    if (instance.isCurrent(callback)) {
                        final SnackbarRecord current = instance.current;
                        // Only a paused record is rescheduled, so going idle without an earlier
                        // pause schedules nothing extra.
                        if (current.paused) {
                            current.paused = false;
                            instance.scheduleTimeout(current);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        final float width = child.getWidth();
        final SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        final float alphaStartSwipeDistance = ((float) width) * swipeDismissBehavior.alphaStartSwipeDistance;
        final float alphaEndSwipeDistance = ((float) child.getWidth()) * swipeDismissBehavior.alphaEndSwipeDistance;
        final float distance = (float) Math.abs(left - this.originalLeft);
        // Example: width 200 with fractions 0.1 and 0.6 gives 20 and 120; at distance 70 alpha is
        // 1 - 50/100 = 0.5, at 20 or less it is 1, and at 120 or more it is 0.
        if (distance <= alphaStartSwipeDistance) {
            child.setAlpha(1.0f);
            return;
        }
        if (distance >= alphaEndSwipeDistance) {
            child.setAlpha(0.0f);
            return;
        }
        child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStartSwipeDistance) / (alphaEndSwipeDistance - alphaStartSwipeDistance))), 1.0f));
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        // Clearing the pointer first lets any pointer capture the view again.
        this.activePointerId = -1;
        final int width = child.getWidth();
        final SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        boolean shouldDismiss = false;
        // A fling decides by direction alone: direction 2 dismisses any fling, 0 needs rightward
        // velocity in a left-to-right layout (leftward in right-to-left), 1 the reverse, and other
        // values never dismiss.
        if (xvel != 0.0f) {
            final WeakHashMap weakHashMap = WindowInsetsStore.insetsMap;
            final int isRtl = (child.getLayoutDirection() == 1) ? 1 : 0;
            final int swipeDirection = swipeDismissBehavior.swipeDirection;
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                if (isRtl != 0) {
                    shouldDismiss = xvel < 0.0f;
                } else {
                    shouldDismiss = xvel > 0.0f;
                }
            } else if (swipeDirection == 1) {
                if (isRtl != 0) {
                    shouldDismiss = xvel > 0.0f;
                } else {
                    shouldDismiss = xvel < 0.0f;
                }
            }
        }
        else {
            // Without velocity the drag distance decides: width 300 and dragDismissThreshold 0.5
            // round to 150, so a view released at 160 from originalLeft 0 is dismissed and one at
            // 140 is not.
            final int left = child.getLeft();
            final int originalLeft = this.originalLeft;
            final int round = Math.round(child.getWidth() * swipeDismissBehavior.dragDismissThreshold);
            if (Math.abs(left - originalLeft) >= round) {
                shouldDismiss = true;
            }
        }
        int leftBound;
        boolean dismiss;
        if (shouldDismiss) {
            // The target is one full width off the start on the side the view has moved to, or to
            // the left for a leftward fling; with width 300 and originalLeft 0, a view at 160
            // settles at 300.
            if (xvel >= 0.0f) {
                leftBound = child.getLeft();
                final int originalLeft = this.originalLeft;
                if (leftBound >= originalLeft) {
                    leftBound = originalLeft + width;
                    dismiss = true;
                }
                else {
                    leftBound = originalLeft - width;
                    dismiss = true;
                }
            }
            else {
                leftBound = this.originalLeft - width;
                dismiss = true;
            }
        }
        else {
            // When not dismissing, the view springs back to its captured position.
            leftBound = this.originalLeft;
            dismiss = false;
        }
        // If the helper reports more settling to do, a runnable carrying the behavior, the view
        // and the dismiss flag is posted for the next animation frame; otherwise the view is
        // already in place and a dismissal goes straight to the listener.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(leftBound, child.getTop())) {
            final o1_2 settleRunnable = new o1_2(swipeDismissBehavior, child, dismiss);
            final WeakHashMap weakHashMap2 = WindowInsetsStore.insetsMap;
            child.postOnAnimation(settleRunnable);
        }
        else if (dismiss) {
            final Scheduler scheduler = swipeDismissBehavior.listener;
            if (scheduler != null) {
                scheduler.dismiss(child);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        final int activePointerId = this.activePointerId;
        // A second pointer cannot take over a view that another pointer already holds.
        return (activePointerId == -1 || activePointerId == pointerId) && this.swipeBehavior.canSwipeDismissView(child);
    }
}
