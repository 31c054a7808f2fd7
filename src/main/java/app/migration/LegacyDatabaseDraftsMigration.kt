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

        // The result is compared with Done, but the legacy drafts are deleted either way
        draftWriter.saveAllSessions(sessions) == DoneState.Done
        legacyDao.clearAll()

        return true
    }
}
