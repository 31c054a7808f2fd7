package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A screen's answer to the user pulling its list down to refresh it. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
