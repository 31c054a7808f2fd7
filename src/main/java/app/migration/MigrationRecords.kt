/*
 * Records which migration steps have run as boolean flags keyed by step number in the signal
 * repository's preferences DataStore; setMigrationExecuted writes a flag and isMigrationExecuted
 * reads the store's current snapshot.
 */
package app.migration

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.core.DeviceSignalRepository
import kotlinx.coroutines.flow.first

/* Which migrations have run, kept in the signal repository's preferences store: one flag per step. */

private fun executedKey(task: MigrationTask) = booleanPreferencesKey("migration_${task.step.number}_executed")

@Suppress("UNCHECKED_CAST")
private val DeviceSignalRepository.store: DataStore<Preferences>
    get() = preferences.dataStoreLazy.value as DataStore<Preferences>

/**
 * A key that was never written reads as null, so that step counts as not executed.
 */
suspend fun DeviceSignalRepository.isMigrationExecuted(task: MigrationTask): Boolean =
    store.data.first()[executedKey(task)] == true

suspend fun DeviceSignalRepository.setMigrationExecuted(task: MigrationTask) {
    store.edit { it[executedKey(task)] = true }
}
