/*
 * Sends Mode.FIRST into the view model's pagingConfig through its suspending emit.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.emitFeedStateA() {
    pagingConfig.emit(Mode.FIRST)
}
