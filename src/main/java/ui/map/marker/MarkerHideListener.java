/*
 * An animator listener that keeps its view in the layout but undrawn once the animation stops.
 */
package ui.map.marker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the marker once its fade-out animation ends. */
public final class MarkerHideListener extends AnimatorListenerAdapter {
    public final View marker;

    public MarkerHideListener(View marker) {
        this.marker = marker;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so a cancelled fade still hides the
        // marker.
        this.marker.setVisibility(View.INVISIBLE);
    }
}
