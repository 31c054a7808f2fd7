package com.zalbevio.woo.data.repository.local

import bindings.BaseDatabase
import dao.LegacyDao

abstract class LegacyDatabase: BaseDatabase() {

    abstract fun legacy(): LegacyDao
}
