/*
 * Sends Mode.SECOND to pagingConfig, exactly as emitFeedStateB does.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.updateFeedStateB() {
    pagingConfig.emit(Mode.SECOND)
}
