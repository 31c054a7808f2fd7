package app.dispatch

import com.zalbevio.woo.feature.notifications.NotificationViewModel
import kotlinx.coroutines.CoroutineScope

/** The inbox reload that pull-to-refresh launches (the second argument is the compiled form's continuation slot). */
class LoadNotificationsJob(private val viewModel: NotificationViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = loadNotificationsJob(viewModel)
}
