/*
 * Suspends while emitting Mode.FIRST into the view model's pagingConfig.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.updateFeedStateA() {
    pagingConfig.emit(Mode.FIRST)
}
