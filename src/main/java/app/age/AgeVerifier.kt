/*
 * Checks the year saved in local settings under the user-details confirmation key against the
 * system's current year. verifyAge takes the first value from that settings flow and returns true
 * whenever the two differ.
 */
package app.age

import prefs.PreferenceKeys
import app.repository.MappedFlow
import auth.flow.LocalStore
import auth.flow.RemoteStore
import flow.transform.TransformFlow
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class AgeVerifier(
    val settings: LocalStore,
    val dataSource: RemoteStore,
) {
    suspend fun verifyAge(): Boolean {
        val yearKey = PreferenceKeys.key("confirm.user_details_year")
        val storedYear =
            TransformFlow(
                MappedFlow(settings.store.dataStore.data, yearKey, 1),
                11,
            ).first()
        // A missing or outdated stored year gives true; only an exact match with the current year
        // gives false.
        return storedYear !=
            currentYear()
    }

    companion object {
        fun currentYear(): Int =
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year
    }
}
