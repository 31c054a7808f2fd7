package model

import app.model2.TextResource

/** The state of the feed screen: whether it is refreshing, and the error it shows. */
data class FeedState(val isRefresh: Boolean = false, val errorMessage: TextResource? = null)
