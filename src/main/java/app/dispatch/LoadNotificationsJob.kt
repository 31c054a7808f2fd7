/*
 * Fetches pending notifications through the view model's repository; on success it publishes the
 * page's items as UI state and clears the system tray, and on failure it posts an error message.
 */
package app.dispatch

import android.app.NotificationManager
import android.content.Context
import app.data.model.PagedResponse
import app.repository.PendingJumpsFetchSuspend
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.notifications.NotificationViewModel

suspend fun loadNotificationsJob(viewModel: NotificationViewModel) {
    val result = viewModel.repository.execute(PendingJumpsFetchSuspend(viewModel.repository, null))

    when {
        result.isSuccess() -> {
            // A null page publishes an empty list.
            val jumpPage = result.data as PagedResponse<*>?
            viewModel._uiState.setValue(jumpPage?.items ?: emptyList())

            // Clear the system tray entries once the in-app inbox is up to date.
            (viewModel.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
        else -> viewModel.postMessage(result.errorText(R.string.notifications_error_retrieving))
    }

    // This runs after either branch, so loading always ends.
    viewModel.setLoading(false)
}
