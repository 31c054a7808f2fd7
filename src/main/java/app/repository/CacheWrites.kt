@file:JvmName("CacheWrites")

package app.repository

import androidx.datastore.preferences.core.Preferences

/**
 * Writes [value] under [key] and ends with Unit. A Java suspending method that hands its caller's continuation on to
 * DataStore's edit resumes that caller with the edited preferences; through this, [CacheRepository.save] ends with
 * Unit as its Kotlin callers read it.
 */
suspend fun CacheRepository.writeValue(key: Preferences.Key<*>, value: Any?) {
    // The written preferences are read, so that this call gets a continuation of its own (no tail call)
    checkNotNull(write(key, value))
}
