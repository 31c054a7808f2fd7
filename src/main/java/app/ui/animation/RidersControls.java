package app.ui.animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Told when the riders list is pulled to load again. */
public interface RidersControls extends SwipeRefreshLayout.OnRefreshListener {
    void onRetry();

    @Override
    default void onRefresh() {
        onRetry();
    }
}
