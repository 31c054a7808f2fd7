package swipe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh listener, as the merged listeners implement it. */
public interface RefreshCallback extends SwipeRefreshLayout.OnRefreshListener {
}
