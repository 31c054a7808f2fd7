package migrations

import auth.flow.LocalStore
import auth.flow.RemoteStore
import auth.flow.loadSession
import androidx.datastore.preferences.core.Preferences
import storage.DataStoreHolder

/** The migrations of the shared stores, by number; a done migration is remembered under its number. */
enum class MigrationStep(val number: Int) {
    M01_EnsureUserAuthenticated(1)
}

/** What the migration runner works with: the migrations in order, the store it reads and the store it writes. */
class MigrationContext(
    val migrations: List<MigrationCheck>,
    val local: LocalStore,
    val remote: RemoteStore,
)

/** Stores [value] under [key] (the runner marks a migration done this way). */
suspend fun <T> DataStoreHolder.write(key: Preferences.Key<T>, value: T?) = put(key, value)

/** The stored sign-in token, or null when nobody is signed in. */
suspend fun LocalStore.loadSelection() = loadSession()
