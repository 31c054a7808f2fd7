package app.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The value a stored flow holds now: its first one, or null when it has none. */
suspend fun <T> Flow<T>.firstValue(): T? = firstOrNull()
