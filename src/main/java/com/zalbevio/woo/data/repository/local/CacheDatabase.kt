package com.zalbevio.woo.data.repository.local

import bindings.BaseDatabase
import dao.CacheAirDaoImpl
import dao.CacheRoomDaoImpl
import dao.CacheSessionDaoImpl

abstract class CacheDatabase : BaseDatabase(){

    abstract fun primaryDao(): CacheAirDaoImpl

    abstract fun secondaryDao(): CacheSessionDaoImpl

    abstract fun tertiaryDao(): CacheRoomDaoImpl

}
