package app.migration

import app.competition.DoneState
import app.competition.DraftSessionSaver
import app.data.dao.SessionLegacyDao

class LegacyDatabaseDraftsMigration(
    private val legacyDao: SessionLegacyDao,
    private val draftWriter: DraftSessionSaver,
) : MigrationTask(MigrationStep.M03_LegacyDatabaseDraftsToPersistentDatabase) {

    override suspend fun run(): Boolean {
        val sessions = legacyDao.selectDrafts()

        // The result is compared with Done, and the legacy drafts are deleted only then
        if (draftWriter.saveAllSessions(sessions) != DoneState.Done) return false
        legacyDao.clearAll()

        return true
    }
}
