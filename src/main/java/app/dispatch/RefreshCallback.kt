package app.dispatch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pull-to-refresh listener of a list screen. */
interface RefreshCallback : SwipeRefreshLayout.OnRefreshListener
