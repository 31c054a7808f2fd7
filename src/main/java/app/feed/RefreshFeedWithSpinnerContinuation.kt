/*
 * Reruns fetchFeed from 0 with true, unlike refreshFeed's resultCount and false.
 */
package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.refreshFeedWithSpinner() { fetchFeed(0, true) }
