package app.feed

import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.refreshFeed() { fetchFeed(pageSize = resultCount, updateLoadingFirstPage = false) }
