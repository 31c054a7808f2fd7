package config

/** How the feed pages its sessions. */
data class FeedConfig(val pageSize: Int = 15)
