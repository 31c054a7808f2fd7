package app.dispatch

import androidx.lifecycle.viewModelScope
import app.binding.NotificationsBinding
import com.zalbevio.woo.feature.notifications.NotificationActivity
import com.zalbevio.woo.feature.notifications.NotificationViewModel
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel
import kotlinx.coroutines.launch
import profile.ui.ProfileSessionsFragment
import swipe.RefreshCallback

/**
 * Pull-to-refresh on the notifications inbox (kind 0: reloads it) and on a rider's sessions page (kind 2: reloads the
 * first page). (The refresh cases of the merged holder app.dispatch.DispatchListener, which stays out of the build with
 * the library code merged into it.)
 */
class ScreenRefreshListener(private val target: Any, private val kind: Int) : RefreshCallback {

    override fun onRefresh() {
        when (kind) {
            0 -> with(target as NotificationActivity) {
                (requireBinding() as NotificationsBinding).swipeRefreshLayout.isRefreshing = false
                val model = viewModel as NotificationViewModel
                model.setLoading(true)
                model.viewModelScope.launch { loadNotificationsJob(model) }
            }
            else -> with(target as ProfileSessionsFragment) {
                val model = viewModel as ProfileSessionsViewModel
                model.viewModelScope.launch { model.loadSessions(0, true) }
            }
        }
    }
}
