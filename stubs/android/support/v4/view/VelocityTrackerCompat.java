/*
 * Stand-in for the old support library's VelocityTrackerCompat, which SlidingUpPanelLayout 3.4.0 (built before
 * AndroidX) calls. This build has no Jetifier, so the members the panel calls hand on to VelocityTracker's own.
 */
package android.support.v4.view;

import android.view.VelocityTracker;

public class VelocityTrackerCompat {
    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
