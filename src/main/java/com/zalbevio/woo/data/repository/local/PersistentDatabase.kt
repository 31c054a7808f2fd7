package com.zalbevio.woo.data.repository.local

import androidx.room.RoomDatabase
import dao.DraftWooJumpDaoImpl
import draft.DraftAirDaoImpl
import draft.DraftEditDaoImpl
import draft.DraftGpsPointDaoImpl
import draft.DraftSessionDaoImpl
import draft.DraftWooDatumDaoImpl

abstract class PersistentDatabase : RoomDatabase() {

    abstract fun primaryDao(): DraftAirDaoImpl

    abstract fun secondaryDao(): DraftSessionDaoImpl

    abstract fun tertiaryDao(): DraftEditDaoImpl

    abstract fun fourthDao(): DraftGpsPointDaoImpl

    abstract fun fiveDao(): DraftWooDatumDaoImpl

    abstract fun sixDao(): DraftWooJumpDaoImpl

}
