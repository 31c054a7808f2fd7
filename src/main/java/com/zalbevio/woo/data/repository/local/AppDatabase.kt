/*
 * Declares the database class as an abstract RoomDatabase whose five abstract methods each return
 * one DAO, for workouts, sessions, devices, settings and firmware.
 */
package com.zalbevio.woo.data.repository.local

import androidx.room.RoomDatabase

import com.app.main.data.model.dao.DeviceDao
import com.app.main.data.model.dao.FirmwareDao
import com.app.main.data.model.dao.SessionDao
import com.app.main.data.model.dao.SettingsDao
import com.app.main.data.model.dao.WorkoutDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun workoutDao(): WorkoutDao

    abstract fun sessionDao(): SessionDao

    abstract fun deviceDao(): DeviceDao

    abstract fun settingsDao(): SettingsDao

    abstract fun firmwareDao(): FirmwareDao
}
