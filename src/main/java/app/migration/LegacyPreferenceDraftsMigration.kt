/*
 * Moves draft sessions, stored as a JSON list under the legacy local_sessions preference, into
 * persistent storage through DraftSessionSaver. The list is decoded with a type token and sorted
 * by sessionTime, and a missing or null list becomes empty. The preference is cleared only when
 * saving returns Done; otherwise run reports failure and the drafts stay in place.
 */
package app.migration

import app.competition.DoneState
import app.competition.DraftSessionSaver
import app.repository.PreferenceRepository
import app.model2.Session
import com.zalbevio.woo.data.repository.PreferenceRepositoryGetLocalSessionsTypeClosure

class LegacyPreferenceDraftsMigration(
    private val preferenceRepository: PreferenceRepository,
    private val draftWriter: DraftSessionSaver,
) : MigrationTask(MigrationStep.M02_LegacyPreferenceDraftsToPersistentDatabase) {

    override suspend fun run(): Boolean {
        val token = PreferenceRepositoryGetLocalSessionsTypeClosure()
        val sessionsAsJSON = preferenceRepository.getString2("local_sessions")
        val sessions = preferenceRepository.gson.fromJson<List<Session>>(
            sessionsAsJSON,
            token.type
        )?.sortedBy { it.sessionTime }?.toMutableList().orEmpty()

        // The result is compared with Done, and the stored drafts are cleared only after it
        if (draftWriter.saveAllSessions(sessions) != DoneState.Done) return false
        preferenceRepository.putString2("local_sessions", null, true)

        return true
    }
}
