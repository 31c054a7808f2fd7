package com.zalbevio.woo.data.repository.local

import androidx.room.RoomDatabase
import dao.LegacyDao

abstract class LegacyDatabase: RoomDatabase() {

    abstract fun legacy(): LegacyDao
}
