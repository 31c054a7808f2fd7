package scrolling;

import android.view.View;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/** The sliding panel's measure of how far its scrollable view is from the top (or the bottom) edge. */
public abstract class ScrollEdgeMeasure extends ScrollableViewHelper {
    public abstract int distanceToEdge(View view, boolean fromTop);

    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        return distanceToEdge(scrollableView, isSlidingUp);
    }
}
