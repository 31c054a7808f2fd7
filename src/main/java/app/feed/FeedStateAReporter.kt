/*
 * Sends Mode.FIRST to pagingConfig, exactly as emitFeedStateA and updateFeedStateA do.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.reportFeedStateA() {
    pagingConfig.emit(Mode.FIRST)
}
