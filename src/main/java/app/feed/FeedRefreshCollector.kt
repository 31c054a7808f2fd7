/*
 * Reloads the feed on each emission of the three flows after all have emitted once, until they
 * complete.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun FeedRefreshCollector(model: FeedViewModel) {
    combine(model.refreshTrigger, model.pagedRiders, model.messages2) { _, _, _ ->
        model.reloadFeed()
    }
        .collect()
}
