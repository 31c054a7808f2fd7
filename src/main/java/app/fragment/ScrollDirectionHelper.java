/*
 * Measures how far a NestedScrollView can still scroll toward one edge; any other view reports 0.
 */
package app.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import scrolling.ScrollEdgeMeasure;

public final class ScrollDirectionHelper extends ScrollEdgeMeasure {
    @Override
    public final int distanceToEdge(View view, boolean fromTop) {
        if (view instanceof NestedScrollView) {
            if (fromTop) {
                return view.getScrollY();
            }
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            // Example: a child bottom of 2000, a height of 800 and a scrollY of 900 leave 300
            // pixels before the bottom edge.
            return nestedScrollView.getChildAt(0).getBottom() - ((nestedScrollView.getHeight() + nestedScrollView.getScrollY()));
        }
        return 0;
    }
}
