package flow

import kotlinx.coroutines.flow.StateFlow

/** Hands a view model's state flow to a binding class as a [StateSource]. */
class FeedFilterStateFlow<T>(source: StateFlow<T>) : StateSource<T>, StateFlow<T> by source
