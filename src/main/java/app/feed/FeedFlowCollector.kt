/*
 * Collects sessionFlow and drops each value, suspending until that flow completes.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

internal suspend fun FeedFlowCollector(model: FeedViewModel) {
    model.sessionFlow.collect {}
}
