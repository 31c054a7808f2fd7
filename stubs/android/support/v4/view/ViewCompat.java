/*
 * Stand-in for the old support library's ViewCompat, which SlidingUpPanelLayout 3.4.0 (built before AndroidX) calls.
 * This build has no Jetifier, so the members the panel calls hand on to the View's own.
 */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean canScrollHorizontally(View view, int direction) {
        return view.canScrollHorizontally(direction);
    }

    public static boolean canScrollVertically(View view, int direction) {
        return view.canScrollVertically(direction);
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
