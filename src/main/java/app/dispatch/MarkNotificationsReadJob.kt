/*
 * Asks the repository to clear pending notifications and only logs the outcome: a debug line on
 * success, or an error line with the result's error otherwise.
 */
package app.dispatch

import app.repository.ClearPendingSuspend
import com.zalbevio.woo.feature.notifications.NotificationViewModel
import timber.log.Timber

suspend fun markNotificationsReadJob(viewModel: NotificationViewModel) {
    val result = viewModel.repository.execute(ClearPendingSuspend(viewModel.repository, null))
    if (result.isSuccess()) {
        Timber.d("Notifications marked as read.")
    } else {
        Timber.e("Marking notifications read failed:  ${result.error}")
    }
}
