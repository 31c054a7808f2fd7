/*
 * Stores how many fetched notifications have a status other than 1, or null when data or items are
 * missing.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

internal suspend fun FeedCountCollector(model: FeedViewModel) {
    val result = model.notificationRepository.getNotifications()
    model.notificationCountFlow.value =
        result.data?.items?.count { notification -> notification.status != 1 }
}
