package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored flag of [key] as a flow, false while it is unset (the sensor's memory download reads it). */
@Suppress("UNCHECKED_CAST")
fun CacheRepository.booleanFlow(key: Preferences.Key<Boolean>): Flow<Boolean> =
    (dataStoreLazy.value as DataStore<Preferences>).data.map { it[key] ?: false }
