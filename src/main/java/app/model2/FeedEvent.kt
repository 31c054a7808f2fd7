package app.model2

/** The nearby riders strip of the feed: the riders found, how many there are, and the current user. */
class FeedEvent(
    @JvmField val riders: List<UserLive>? = null,
    @JvmField val ridersCount: Int = 0,
    @JvmField val currentUserId: String? = null,
    @JvmField val currentPicture: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: TextResource? = null,
    @JvmField val message: TextResource? = null
)
