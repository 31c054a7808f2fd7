package com.zalbevio.woo.feature.ride.complete

import app.bluetooth.ConnectedState
import app.bluetooth.link.CollectionTracker
import app.bluetooth.link.SessionResult
import app.bluetooth.link.WooCheckManager
import app.bluetooth.link.WooSessions
import app.bluetooth.link.downloadSessions
import app.core.DeviceSignalRepository
import app.model.Ride
import app.repository.AnalyticsReporter
import jump.LogEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import woo.model.DeviceInfo
import woo.model.DeviceModel

// What the completion screen reads from the sensor's download and the stored ride.

/** The ride in progress, as the ride starter stored it: what the completion screen sums up with the sensor's sessions. */
fun DeviceSignalRepository.observePlayers(): Flow<Ride?> = rideRequest()

/**
 * The sensor's sessions once it is connected: one download of all the sessions it holds, when the download
 * gives sessions ([WooSessions]); a download that gives none leaves the flow empty.
 */
val CollectionTracker.sessions: Flow<SessionResult>
    get() = attachedDevice.connectionState.filterIsInstance<ConnectedState>().take(1)
        .map { WooCheckManager(attachedDevice, AnalyticsReporter(preferenceRepository, attachedDevice), preferenceRepository, null).downloadSessions() }
        .filterIsInstance<WooSessions>()

/** The downloaded sessions' parts, under the names the draft saver takes them by. */
val SessionResult.sessionId: String?
    get() = (this as WooSessions).wooId

val SessionResult.gameType: DeviceInfo
    get() = (this as WooSessions).wooFirmwareVersion

val SessionResult.rideMode: DeviceModel
    get() = (this as WooSessions).wooMode

@Suppress("UNCHECKED_CAST")
val SessionResult.sessions: List<LogEntry>
    get() = (this as WooSessions).sessions as List<LogEntry>
