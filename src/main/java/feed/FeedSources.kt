package feed

import config.FeedConfig
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** What the feed reads besides its repositories: the updates its filter marker follows, and how it pages. */
class FeedSources {
    private val updatesFlow = MutableStateFlow<Any?>(Unit)

    val updates: Provider<Flow<Any?>> = Provider { updatesFlow }

    val config: Provider<FeedConfig> = Provider { FeedConfig() }
}
