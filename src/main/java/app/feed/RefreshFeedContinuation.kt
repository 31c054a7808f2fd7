/*
 * Reruns fetchFeed with the current resultCount and false for the second argument.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.refreshFeed() { fetchFeed(resultCount, false) }
