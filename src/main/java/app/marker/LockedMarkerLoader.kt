package app.marker

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import prefs.Preferences

/**
 * Default implementation of [MarkerLoader].
 */
class DefaultMarkerLoader(
    private val dataSource: PreferenceMapper,
    private val preferences: Preferences,
    private val mutex: Mutex,
    private val store: MarkerStore
) : MarkerLoader {

    /**
     * Loads the locked markers while holding the mutex.
     */
    override suspend fun loadLocked(): LockedMarkers = mutex.withLock {
        return@withLock runInterruptible {
            readLockedMarkers()
        }
    }
}
