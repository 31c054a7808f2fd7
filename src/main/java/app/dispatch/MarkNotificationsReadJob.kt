package app.dispatch

import app.repository.ClearPendingSuspend
import com.zalbevio.woo.feature.notifications.NotificationViewModel
import timber.log.Timber

suspend fun markNotificationsReadJob(viewModel: NotificationViewModel) {
    val result = viewModel.repository.execute(ClearPendingSuspend(viewModel.repository, null))
    if (result.isSuccess()) {
        Timber.e("Notifications marked as read.")
    } else {
        Timber.w("Marking notifications read failed:  ${result.error}")
    }
}
