package com.zalbevio.woo.data.repository.local

import androidx.room.RoomDatabase
import dao.CacheAirDaoImpl
import dao.CacheRoomDaoImpl
import dao.CacheSessionDaoImpl

abstract class CacheDatabase : RoomDatabase(){

    abstract fun primaryDao(): CacheAirDaoImpl

    abstract fun secondaryDao(): CacheSessionDaoImpl

    abstract fun tertiaryDao(): CacheRoomDaoImpl

}
