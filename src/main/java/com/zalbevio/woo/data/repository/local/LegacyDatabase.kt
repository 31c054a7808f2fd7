/*
 * Database on AppDatabase with two abstract DAO getters; clearAllTables passes only the sessions
 * table to clearTables.
 */
package com.zalbevio.woo.data.repository.local

import androidx.room.RoomDatabase
import app.data.dao.LegacyDao
import app.bindings.AppDatabase
import app.data.dao.SessionDao

abstract class LegacyDatabase: AppDatabase() {

    abstract fun legacy(): LegacyDao

    abstract fun legacyDao(): SessionDao

    override fun clearAllTables() = clearTables("sessions")
}
