package app.data.dao

import app.model2.Session

/**
 * The sessions of the legacy woo.db database, read once to move them into the drafts of the
 * persistent database and then cleared.
 */
interface SessionLegacyDao {
    /** Every stored session. */
    suspend fun selectDrafts(): List<Session>

    /** Deletes every stored session. */
    fun clearAll()
}

/** The DAO of the legacy woo.db database, as its module provides it. */
interface LegacyDao : SessionLegacyDao

/**
 * The DAO of a sessions table: the cache database's (SessionDaoImpl) and the legacy database's
 * (SessionDaoHelper) tables have the same columns.
 */
interface SessionDao : LegacyDao
