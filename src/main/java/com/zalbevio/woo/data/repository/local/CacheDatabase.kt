/*
 * Database built on AppDatabase. Three abstract getters supply DAO objects, and the getters below
 * hand back those same objects under their interface types. clearAllTables passes three table
 * names to clearTables in one call.
 */
package com.zalbevio.woo.data.repository.local

import androidx.room.RoomDatabase
import app.data.dao.SessionDaoImpl as CacheAirDaoImpl
import app.data.dao.UserStatements as CacheRoomDaoImpl
import app.data.dao.UserDaoImpl as CacheSessionDaoImpl
import app.bindings.AppDatabase
import app.data.dao.SessionDao
import app.data.dao.UserDao
import app.data.dao.UserDetailsSmallDao

abstract class CacheDatabase : AppDatabase(){

    abstract fun primaryDao(): CacheAirDaoImpl

    abstract fun secondaryDao(): CacheSessionDaoImpl

    abstract fun tertiaryDao(): CacheRoomDaoImpl

    /**
     * The pairs are primaryDao to sessionDao, secondaryDao to userDao, and tertiaryDao to
     * userDetailsSmallDao.
     */
    fun sessionDao(): SessionDao = primaryDao()

    fun userDao(): UserDao = secondaryDao()

    fun userDetailsSmallDao(): UserDetailsSmallDao = tertiaryDao()

    override fun clearAllTables() = clearTables("users", "user_details_small", "sessions")

}
