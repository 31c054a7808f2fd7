package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import okio.Path

/**
 * The preferences DataStore kept in one file of the given directory. LocalStore reads the stored
 * values from [dataStore]; RemoteStore writes them with [put], so a value put under a key is read
 * back under the same key.
 */
open class DataStoreHolder(val directory: Path) {

    @JvmField
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.createWithPath(produceFile = { directory / "woo.preferences_pb" })

    /** Stores the value under the key, or removes the key when the value is null. */
    suspend fun <T> put(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }
}
