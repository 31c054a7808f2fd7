package migrations

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.lighthousegames.logging.KmLog
import org.lighthousegames.logging.logging

class MigrationRunner(private val context: MigrationContext) {

    private val log: KmLog get() = logging()

    suspend fun run() {
        log.i { "Checking migrations" }

        for (migration in context.migrations) {
            // Completed migrations are remembered under a boolean preference per migration number.
            // The local and the remote store hold one file, so a mark written through one is read through the other.
            val key = booleanPreferencesKey("migration.${migration.state.number}")

            val executed = context.local.store.dataStore.data
                .map { it[key] }
                .map { it ?: false }
                .first()

            if (executed) {
                log.i { "Migration ${migration.state.number} is already executed" }
                continue
            }

            log.d { "Migration ${migration.state.number} executing..." }

            if (migration.shouldRun()) {
                context.remote.store.write(key, true)

                log.d { "Migration ${migration.state.number} succeeded!" }
            } else {
                log.w { "Migration ${migration.state.number} failed!" }
            }
        }
    }
}
