/*
 * Keeps location fixes flowing during a ride and, when no client is bound, keeps the service in
 * the foreground with a ride status notification. onCreate sets up the fused location client, a
 * callback that passes each batch's newest fix to processLocation, and a high-accuracy request.
 * requestLocationUpdates starts the service and subscribes, and removeLocationUpdates unsubscribes
 * and stops it. Binding drops foreground status, and the last unbind promotes it again while live
 * mode is active, unless the unbind comes from a configuration change. Each fix is posted to
 * LiveData and, in live mode, saved, shown in the notification and uploaded with the battery
 * level.
 */
package com.zalbevio.woo.feature.proride.tracking

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.BatteryManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import location.StandInLocation as LocationServices
import com.zalbevio.woo.R
import com.zalbevio.woo.data.device.ReconnectStrategy
import com.zalbevio.woo.data.repository.DeviceRepository
import com.zalbevio.woo.data.repository.LiveLocationRepository
import com.zalbevio.woo.data.repository.PreferenceRepository
import com.zalbevio.woo.data.repository.TrackingPointRepository
import com.zalbevio.woo.feature.proride.ProRideActivity
import com.zalbevio.woo.util.format.formatDuration
import timber.log.Timber

/**
 * Service for tracking location when requested while the Activity and
 * the app have been backgrounded.
 */
class LocationUpdatesService : LifecycleService() {

    /**
     * Returns the [NotificationCompat] used as part of the foreground service.
     */
    fun buildNotification(): Notification {

        val location = locationLiveData.value

        // Computed once because the same text serves as both the notification body and its ticker.
        val contentText = buildContentText()

        // Set up the Pro Ride intent
        val activityProRide = Intent(this, ProRideActivity::class.java)
        // Tapping the notification opens ProRideActivity through this PendingIntent.
        activityProRide.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        val prendingIntentActivityProRide =
            PendingIntent.getActivity(
                this,
                0,
                activityProRide,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )

        val notificationChannelId =
            getString(R.string.notifications_channel_pro_riding_id)

        return NotificationCompat.Builder(this, notificationChannelId).apply {
            setContentIntent(prendingIntentActivityProRide)
            // setOngoing below stops the user from swiping the notification away while it backs
            // the foreground service, and no sound is set.
            setSound(null)
            setColorized(true)
            setColor(ContextCompat.getColor(this@LocationUpdatesService, R.color.colorPrimary))
            setContentText(contentText)
            setContentTitle(buildTitle(this@LocationUpdatesService))
            setOngoing(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setSmallIcon(R.drawable.ic_notification)
            setTicker(contentText)
            // The timestamp is set to now on every rebuild, so each refresh from processLocation
            // moves it forward.
            setWhen(System.currentTimeMillis())
        }.build()
    }

    /**
     * Joins the elapsed ride time and the active mode label as "time - mode", or returns whichever
     * part exists, or null. For example, a non-standard session that started 125000 ms ago with
     * only safety mode on passes 125.0 seconds to formatDuration and adds the safety label.
     */
    fun buildContentText(): String? {
        val contentPart1 = preferenceRepository.lastSessionSelection
        val safetyModeEnabled = preferenceRepository.isSafetyModeActive()
        val liveModeEnabled = preferenceRepository.isLiveSharingActive()

        // When both flags are set, the combined label takes priority over either single label.
        val contentPart2 = when {
            liveModeEnabled && safetyModeEnabled -> R.string.pro_ride_recording_mode_safety_and_live
            safetyModeEnabled -> R.string.pro_ride_recording_mode_safety
            liveModeEnabled -> R.string.pro_ride_recording_mode_live
            else -> null
        }

        val rideStartTimestamp = preferenceRepository.currentSessionStart

        val contentPart3: String? = if (rideStartTimestamp != null) {
            // A null session selection also shows a duration, because the check compares with
            // true.
            if (contentPart1?.isStandardSession != true) {
                val duration = System.currentTimeMillis() - rideStartTimestamp
                formatDuration(duration / 1000f, 0)
            } else {
                null
            }
        } else {
            null
        }

        return when {
            contentPart3 != null && contentPart2 != null -> {
                "$contentPart3 - ${getString(contentPart2)}"
            }

            contentPart2 != null -> {
                getString(contentPart2)
            }

            contentPart3 != null -> {
                contentPart3
            }

            else -> {
                null
            }
        }
    }

    /**
     * Builds the title as the "recording" string, a space, then the session label. The pro session
     * label is used when no session has been selected.
     */
    fun buildTitle(context: Context): String {
        val lastSessionTypeLabel =
            preferenceRepository.lastSessionSelection?.label ?: R.string.pro_ride_pro_session

        return getString(R.string.pro_ride_recording) + " " +
                getString(lastSessionTypeLabel)
    }

    /**
     * Gives clients in the same process a reference to this service through the binder returned by
     * onBind.
     */
    inner class LocalBinder : Binder() {
        val outerService: LocationUpdatesService = this@LocationUpdatesService
    }

    private val binder: IBinder = LocalBinder()

    /**
     * Used to check whether the bound activity has really gone away and not unbound as part of an
     * orientation change. We create a foreground service notification only if the former takes
     * place.
     */
    private var changingConfigurations = false

    /**
     * Assigned in onCreate, and read with a safe call when processLocation refreshes the
     * notification.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Contains parameters used by [com.google.android.gms.location.FusedLocationProviderApi].
     */
    private lateinit var locationRequest: LocationRequest

    /**
     * Provides access to the Fused Location Provider API.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Callback for Location events.
     */
    private lateinit var locationCallback: LocationCallback

    /**
     * The current location.
     */
    var lastLocation: Location? = null
        /**
         * Only processLocation writes this, and it skips null fixes, so the last non-null location
         * is kept.
         */
        private set

    /**
     * Backed by a HandlerThread that onCreate starts, and its queue is cleared in onDestroy.
     */
    private var handler: Handler? = null

    /**
     * Written with postValue, so processLocation may run off the main thread.
     */
    val locationLiveData = MutableLiveData<Location>()

    /**
     * Set by the injection call in onCreate, so reading this or the other repositories before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceRepository: PreferenceRepository

    lateinit var trackingPointRepository: TrackingPointRepository

    lateinit var liveLocationRepository: LiveLocationRepository

    lateinit var deviceRepository: DeviceRepository

    private var deviceConnectionListener: DeviceConnectionListener? = null

    fun getFirst(): LiveData<Location> = locationLiveData

    /** Stops the location updates of the ride; requestLocationUpdates starts them again. */
    fun stopTracking() = removeLocationUpdates()

    /**
     * Reconnects the device with an infinite retry strategy and observes its events with the
     * service as lifecycle owner. This is skipped when the session is GPS-only or the watch
     * preference is on.
     */
    fun connectDevice() {
        val sessionDef = preferenceRepository.lastSessionSelection
        val isTergusBreakEnabled = sessionDef?.isGpsOnly == true
        val isWatchEnabled =
            preferenceRepository.sharedPreferences.getBoolean("ride_feature_watch_enabled", false)

        if (!isTergusBreakEnabled && !isWatchEnabled) {
            deviceRepository.reconnect(ReconnectStrategy.INFINITE)
            if (deviceConnectionListener == null) {
                val listener = DeviceConnectionListener(this)
                deviceConnectionListener = listener
                deviceRepository.events.observe(this, listener)
            }
        } else {
            Timber.d("Not connecting device")
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Dependency injection of the repositories
        LocationUpdatesInjector.inject(this)

        // Attached before any other use of the device repository, so it follows this service's
        // lifecycle.
        deviceRepository.attachLifecycle(lifecycle)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Only the newest fix of each batch is used. An empty batch yields null, which
        // processLocation still posts to LiveData.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                processLocation(this@LocationUpdatesService, locationResult.locations.lastOrNull())
            }
        }

        locationRequest = createLocationRequest()

        // Seeds the state with the last known location. A revoked permission is logged, and
        // creation continues.
        try {
            fusedLocationClient!!.lastLocation.addOnSuccessListener(LastLocationListener(this))
        } catch (unlikely: SecurityException) {
            Timber.e("Lost location permission." + unlikely)
        }

        val handlerThread = HandlerThread(LocationUpdatesService::class.java.name)
        handlerThread.start()
        // This handler runs on its own thread, while location callbacks use the looper chosen in
        // requestLocationUpdates.
        handler = Handler(handlerThread.looper)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // When the service is recreated while a ride is still live, for example after a sticky
        // restart, updates resume without a client asking.
        if (preferenceRepository.isLiveModeActive()) {
            Timber.i("Requesting location updates inside onCreate since we are still riding")
            requestLocationUpdates()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.i("Service started")
        if (intent == null) {
            Timber.i("Detected intent being null!")
        }
        // On a sticky restart the intent may be null, and then this is false.
        val startedFromNotification =
            intent?.getBooleanExtra("started_from_notification", false) == true

        // A start flagged as coming from the notification ends tracking and stops the service.
        if (startedFromNotification) {
            removeLocationUpdates()
            stopSelf()
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)

        Timber.i("in onBind()")
        // A bound client is visible, so foreground status and its notification are dropped. A
        // fresh bind also clears the configuration flag.
        stopForeground(true)
        changingConfigurations = false
        return binder
    }

    override fun onRebind(intent: Intent) {
        Timber.i("in onRebind()")
        stopForeground(true)
        changingConfigurations = false
        super.onRebind(intent)
    }

    /**
     * Returning true asks the system to call onRebind, not onBind, when clients bind again.
     */
    override fun onUnbind(intent: Intent): Boolean {
        Timber.i("Last client unbound from service")

        // An unbind caused by a configuration change leaves the service in the background, because
        // the client is expected to bind again.
        if (!changingConfigurations) {
            if (preferenceRepository.isLiveModeActive()) {
                Timber.i("Starting foreground service")
                startForeground(NOTIFICATION_ID, buildNotification())
                connectDevice()
            }
        }
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stays true until the next bind or rebind resets it.
        changingConfigurations = true
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler?.looper?.quitSafely()
    }

    fun requestLocationUpdates() {
        Timber.i("Requesting location updates")

        if (preferenceRepository.isLiveModeActive()) {
            connectDevice()
        }

        // Starting the service as well as binding to it keeps it alive after the last client
        // unbinds, so onUnbind can promote it.
        startService(Intent(applicationContext, LocationUpdatesService::class.java))
        try {
            // Callbacks are delivered on the looper of the thread that calls this method.
            fusedLocationClient!!.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        } catch (unlikely: SecurityException) {
            Timber.e("Lost location permission. Could not request updates. $unlikely")
        }
    }

    /**
     * On success the home button flag is cleared and the service stops. If a SecurityException is
     * thrown, the flag is set to true instead.
     */
    fun removeLocationUpdates() {
        Timber.i("Removing location updates")
        try {
            fusedLocationClient?.removeLocationUpdates(locationCallback)
            preferenceRepository.setShowProRideHomeButton(false)
            stopSelf()
        } catch (unlikely: SecurityException) {
            preferenceRepository.setShowProRideHomeButton(true)
            Timber.e("Lost location permission. Could not remove updates. $unlikely")
        }
    }

    companion object {
        /**
         * Shared by startForeground and notify, so each refresh replaces the same notification.
         */
        private const val NOTIFICATION_ID = 12345678

        @JvmStatic
        fun processLocation(
            locationService: LocationUpdatesService,
            newLocation: Location?,
        ) {
            // Null fixes are posted too, so observers can see a batch without a location.
            locationService.locationLiveData.postValue(newLocation)
            newLocation?.let { location ->
                locationService.lastLocation = location

                // Outside live mode, a fix only updates LiveData and lastLocation.
                if (locationService.preferenceRepository.isLiveModeActive()) {
                    locationService.trackingPointRepository.save(location)

                    var activityInForeground = false

                    val manager =
                        locationService.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                    // The notification is refreshed only while this service runs in the
                    // foreground, because otherwise no ride notification is shown.
                    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                        if (LocationUpdatesService::class.java.name == service.service.className) {
                            if (service.foreground) {
                                activityInForeground = true
                                break
                            }
                        }
                    }

                    if (activityInForeground) {
                        locationService.notificationManager?.notify(
                            NOTIFICATION_ID,
                            locationService.buildNotification()
                        )
                    }

                    // The upload needs a live session id, and also needs safety mode or live
                    // sharing to be enabled.
                    val rideId = locationService.preferenceRepository.liveSessionId

                    if (rideId == null) {
                        Timber.d("Attemt to sync location without live session id, not syncing location")
                        return
                    }

                    val isSafetyModeEnabled = locationService.preferenceRepository.isSafetyModeActive()
                    val isLiveSharingEnabled = locationService.preferenceRepository.isLiveSharingActive()

                    if (!isSafetyModeEnabled && !isLiveSharingEnabled) {
                        Timber.d("Both safety and live are not enabled, not syncing location")
                        return
                    }

                    val sessionId = rideId

                    val batteryManager =
                        locationService.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager

                    val rawBatteryPercentage =
                        batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

                    // Below API 28 a reading of 0 counts as unknown, and from API 28 a negative
                    // reading does. For example, 0 on API 27 sends null, while 0 on API 30 sends
                    // 0.
                    val hasEmptyBattery: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        rawBatteryPercentage != null && rawBatteryPercentage == 0
                    } else {
                        rawBatteryPercentage != null && rawBatteryPercentage < 0
                    }

                    val batteryPercentage = when {
                        hasEmptyBattery -> null
                        else -> rawBatteryPercentage
                    }

                    // The battery percentage is null when the BatteryManager is missing or the
                    // reading counts as unknown.
                    locationService.liveLocationRepository.insertTrackingPoint(
                        rideId = sessionId,
                        batteryPercentage = batteryPercentage,
                        location = location
                    )
                }
            }
        }

        /**
         * Asks for high-accuracy fixes every 100 ms, and accepts them as often as every 1 ms when
         * other requesters produce them.
         */
        fun createLocationRequest(): LocationRequest {
            val locationRequest = LocationRequest()
            locationRequest.setInterval(100)
            locationRequest.setFastestInterval(1)
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            return locationRequest
        }
    }
}
