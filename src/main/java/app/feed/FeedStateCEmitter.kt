/*
 * Sends Mode.THIRD into the view model's pagingConfig through its suspending emit.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.emitFeedStateC() {
    pagingConfig.emit(Mode.THIRD)
}
