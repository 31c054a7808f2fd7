/*
 * Database on AppDatabase for draft records. Nine abstract getters supply DAO objects, and six of
 * them feed the named accessors below. clearAllTables hands six table names to clearTables in a
 * single call.
 */
package com.zalbevio.woo.data.repository.local

import androidx.room.RoomDatabase
import app.draft.dao.DraftWooJumpDao as DraftWooJumpDaoImpl
import app.draft.dao.DraftRelationsDao as DraftAirDaoImpl
import app.draft.dao.DraftGpsPointDao as DraftEditDaoImpl
import app.draft.dao.DraftWooDao as DraftGpsPointDaoImpl
import app.draft.dao.DraftGpsDao as DraftSessionDaoImpl
import app.data.dao.LocalDaos as DraftWooDatumDaoImpl
import app.bindings.AppDatabase
import app.data.dao.RouteDao

abstract class PersistentDatabase : AppDatabase() {

    abstract fun primaryDao(): DraftAirDaoImpl

    abstract fun secondaryDao(): DraftSessionDaoImpl

    abstract fun tertiaryDao(): DraftEditDaoImpl

    abstract fun fourthDao(): DraftGpsPointDaoImpl

    abstract fun fiveDao(): DraftWooDatumDaoImpl

    abstract fun sixDao(): DraftWooJumpDaoImpl

    /**
     * This getter has the same DAO type as fourthDao, and draftWooDao reads through it.
     */
    abstract fun quaternaryDao(): DraftGpsPointDaoImpl

    abstract fun quinaryDao(): DraftWooJumpDaoImpl

    abstract fun senaryDao(): DraftWooDatumDaoImpl

    /**
     * This compiles only because the type senaryDao returns is also a RouteDao; routeDao exposes
     * it narrowed to that interface.
     */
    fun routeDao(): RouteDao = senaryDao()

    fun draftDao(): DraftAirDaoImpl = primaryDao()

    fun draftGpsDao(): DraftSessionDaoImpl = secondaryDao()

    fun draftGpsPointDao(): DraftEditDaoImpl = tertiaryDao()

    fun draftWooDao(): DraftGpsPointDaoImpl = quaternaryDao()

    fun draftWooJumpDao(): DraftWooJumpDaoImpl = quinaryDao()

    /**
     * The list includes tracking_points alongside the five drafts tables.
     */
    override fun clearAllTables() =
        clearTables("drafts", "drafts_gps", "drafts_gps_points", "drafts_woo", "drafts_woo_jumps", "tracking_points")

}
