/*
 * A foreground service that records a ride. The first start command resets ride stats, requests
 * high-accuracy location updates on the main looper, and launches the device coroutine. It also
 * launches device connection unless the ride is GPS-only or has live jumps. Every start command
 * re-adds the device manager's lifecycle observer and launches the state coroutine. onDestroy
 * removes the location callback and clears availability and the last fix. buildNotification builds
 * the ongoing notification from the current session state.
 */
package com.zalbevio.woo.feature.ride

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import ride.CurrentRide
import ride.SensorConnector
import com.zalbevio.woo.R
import com.zalbevio.woo.bluetooth.WooDeviceManager
import com.zalbevio.woo.bluetooth.serviceObserver
import app.model2.TextResource
import dagger.hilt.android.AndroidEntryPoint
import app.beacon.BeaconExpiryChecker
import app.core.LocationTracker
import format.TimeFormatter
import javax.inject.Inject
import app.repository.LiveJumpRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.model.Ride
import flow.ReportingStateFlows
import app.core.DeviceSignalRepository
import app.ride.ForegroundServiceProvider
import app.ride.HiltServiceBase
import ride.RideConnectCoroutine
import ride.RideDeviceCoroutine
import ride.RideStateCoroutine
import app.holder.Scheduler
import store.LocationFixStore
import timber.log.Timber

@AndroidEntryPoint
class RideForegroundService : HiltServiceBase() {

    @Inject
    lateinit var analyticsTracker: BeaconExpiryChecker

    @Inject
    lateinit var prefsStore: CurrentRide
    @Inject
    lateinit var sessionRepository: DeviceSignalRepository
    @Inject
    lateinit var deviceConnector: Scheduler
    @Inject
    lateinit var wooDeviceManager: WooDeviceManager
    @Inject
    lateinit var sessionStore: SensorConnector

    @Inject
    lateinit var locationFixStore: LocationFixStore
    @Inject
    lateinit var gpsMonitor: LiveJumpRepository

    @Inject
    lateinit var notificationHelper: ReportingStateFlows

    val clientHolder: Lazy<StateFlow<app.model.Beacon?>> = lazy { ForegroundServiceProvider(this, 0).invoke() as StateFlow<app.model.Beacon?> }
    val statusHolder: Lazy<android.app.NotificationManager> = lazy { ForegroundServiceProvider(this, 1).invoke() as android.app.NotificationManager }
    @Suppress("UNCHECKED_CAST")
    val sessionStateHolder: StateFlow<Ride> by lazy { ForegroundServiceProvider(this, 2).invoke() as StateFlow<Ride> }

    /**
     * Read by buildNotification and the start logic. The flow is built lazily on first access.
     */
    fun getSessionState(): StateFlow<Ride> {
        return sessionStateHolder
    }

    /**
     * Guards the one-time setup so repeated start commands do not request location updates again.
     */
    var locationStarted = false
    var deviceConnectRequested = false

    @Inject
    lateinit var locationClient: LocationTracker

    /**
     * The callback is removed before super. Availability becomes false and the last location null,
     * so readers see no fix once the service is gone.
     */
    override fun onDestroy() {
        locationClient.apply {
            fusedClient.removeLocationUpdates(callback)
            availability.value = false
            lastLocation.value = null
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Removing before adding leaves one registration however many start commands arrive.
        lifecycle.removeObserver(wooDeviceManager.serviceObserver)
        lifecycle.addObserver(wooDeviceManager.serviceObserver)

        if (!locationStarted) {
            locationStarted = true
            tracking.RideStatsSource.reset()
            locationClient.apply {
                // High accuracy, with a 100 ms interval and a 1 ms fastest interval. Callbacks
                // arrive on the main looper.
                val request = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 100
                    fastestInterval = 1
                }
                val mainLooper = Looper.getMainLooper()
                fusedClient.requestLocationUpdates(request, callback, mainLooper)
                availability.value = true
            }

            // Connection is skipped when the session type is GPS-only or liveJumps is true. A null
            // session connects.
            val shouldSkipDeviceConnect =
                this.getSessionState().value?.type?.isGpsOnly == true ||
                        this.getSessionState().value?.liveJumps == true
            if (shouldSkipDeviceConnect) {
                Timber.Forest.d("Not connecting device")
            } else {
                this.lifecycleScope.launch(
                    block = RideConnectCoroutine(this, null)
                )
            }
            // Launched whether or not the device connection was skipped.
            this.lifecycleScope.launch(block = RideDeviceCoroutine(this, null))
        }
        // Runs on every start command, so a repeated start launches another state coroutine
        // alongside earlier ones.
        this.lifecycleScope.launch(block = RideStateCoroutine(this, null))

        // The system may restart the service after killing it, with a null intent, which this
        // method accepts.
        return Service.START_STICKY
    }

    // The service's parts under the names its coroutines and providers read them by
    val attachedDevice: ReportingStateFlows
        get() = notificationHelper
    val getPreference: DeviceSignalRepository
        get() = sessionRepository
    val connectedDeviceUseCase: SensorConnector
        get() = sessionStore
    val syncLocationUseCase: LocationFixStore
        get() = locationFixStore
    /**
     * Each read wraps a new request flow from the repository. checkRideUseCase and
     * trackingPointRepository likewise build new objects on each read.
     */
    val checkBeaconUseCase
        get() = StoredRequest(sessionRepository.beaconRequest())
    val checkRideUseCase
        get() = StoredRequest(sessionRepository.rideRequest())
    val trackingPointRepository: ride.RideTrack
        get() = ride.RideTrack(deviceConnector)

    fun buildNotification(): Notification = buildNotification(this)

    /** A request the app stored: the live beacon or the ride. */
    class StoredRequest<T>(val flow: kotlinx.coroutines.flow.Flow<T>)

    companion object {
        // The subtitle joins elapsed time and mode. Example: a non-standard ride with safety on
        // gives "<duration> - <safety label>". A standard ride with both modes gives only the
        // combined label. No start time and no modes gives "".
        fun buildNotification(service: RideForegroundService): Notification {
            val rideType = service.getSessionState().value?.type
            val rideSafetyTimeout = service.getSessionState().value?.safety == true
            val rideLeaderboardTimeout = service.getSessionState().value?.liveLeaderboard == true

            var notificationSubtitle: String? =
                service.getSessionState().value?.start?.let { startTime ->
                    if (rideType?.isStandardSession == true) {
                        null
                    } else {
                        val interval =
                            System.currentTimeMillis() - startTime

                        // Milliseconds are divided by 1000, so the formatter receives seconds,
                        // e.g. 90500 ms becomes 90.5.
                        TimeFormatter.formatDuration(
                            0,
                            (interval.toFloat() / 1000F)
                        )
                    }
                }

            val safetyOrLeaderboardResourceString = if (rideSafetyTimeout && rideLeaderboardTimeout) {
                R.string.ride_notification_recording_mode_safety_and_live
            } else if (rideSafetyTimeout) {
                R.string.ride_notification_recording_mode_safety
            } else if (rideLeaderboardTimeout) {
                R.string.ride_notification_recording_mode_live
            } else {
                null
            }

            val safetyOrLeaderboardResourceLabel = if (safetyOrLeaderboardResourceString != null) {
                service.getString(safetyOrLeaderboardResourceString)
            } else null

            notificationSubtitle = if (notificationSubtitle != null && safetyOrLeaderboardResourceLabel != null) {
                "$notificationSubtitle - $safetyOrLeaderboardResourceLabel"
            } else {
                safetyOrLeaderboardResourceLabel ?: (notificationSubtitle ?: "")
            }

            // ONE_SHOT lets the tap intent be used once. IMMUTABLE is required for pending intents
            // from Android 12 on.
            val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

            val messageIntent = android.content.Intent(
                service,
                com.zalbevio.woo.feature.ride.RideActivity::class.java
            )
            messageIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            val pendingIntent =
                PendingIntent.getActivity(service, 0, messageIntent, flags)

            val channelId = service.getString(R.string.notifications_channel_ride_id)
            val notification =
                NotificationCompat.Builder(service, channelId)
            notification.setContentIntent(pendingIntent)

            notification.setSound(null)

            notification.setColorized(true)

            notification.color =
                ContextCompat.getColor(service, R.color.colorPrimary)

            notification.setContentText(notificationSubtitle)

            // The title is the recording string followed by the ride type's label, or the default
            // title when there is no session type.
            val titleRes = service.getSessionState().value?.type?.label
                ?: TextResource(R.string.ride_notification_title)

            notification.setContentTitle(
                "${service.getString(R.string.ride_notification_recording)} ${titleRes.resolve(service)}"
            )

            // Ongoing, so it cannot be swiped away while recording. Priority is high, and its time
            // is set to build time.
            notification.setOngoing(true)
            notification.priority = NotificationCompat.PRIORITY_HIGH

            notification.setSmallIcon(R.drawable.ic_notification)
            notification.setTicker(notificationSubtitle)
            notification.setWhen(System.currentTimeMillis())

            return notification.build()
        }
    }
}
