package app.core.shared.ui.proride

import android.app.Application
import android.location.Location
import android.os.CancellationSignal
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.api.LiveSessionApi
import app.api.UserApi
import app.core.shared.data.model.RideSession
import app.core.shared.ui.debug.DebugOption
import app.data.dao.LocalDaos
import app.di.AppComponent2
import app.di.ProRideComponent
import app.repository.FilterPreferences
import app.data.dao.TrackingPointQuery
import app.holder.Scheduler
import app.main.core.data.model.DeviceMode
import app.main.core.data.model.RideState
import app.main.core.data.repository.DeviceState
import app.model2.TrackingPoint
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion
import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import com.zalbevio.woo.bluetooth.java.model.DeviceStatus
import com.zalbevio.woo.data.repository.DeviceRepository
import com.zalbevio.woo.data.repository.PreferenceRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import timber.log.Timber

/** How the ride ended: [standard] when it was stopped as a standard session. */
class FinishEvent(val finished: Boolean, val standard: Boolean)

/**
 * The pro ride screen: the session the start screen chose, kept in the pro session preferences (the ride starts when
 * the screen opens, unless one is already running), the ride's GPS track as a [RideSession], the sensor's statuses,
 * the safety link and the ways a ride ends (finish, stop of a live or safety ride, discard).
 */
class ProRideViewModel(
    application: Application,
    private val deviceRepository: DeviceRepository,
    private val preferenceRepository: PreferenceRepository,
    private val routes: Scheduler,
    private val userApi: UserApi,
    private val liveSessionApi: LiveSessionApi
) : AndroidViewModel(application) {

    /** The form the screen's view model factory builds: the repositories come from the app component. */
    constructor(application: Application) : this(application, ProRideComponent.component(application))

    private constructor(application: Application, component: AppComponent2) : this(
        application,
        ProRideComponent.deviceRepository(component),
        component.preferenceRepositoryProvider.get() as FilterPreferences,
        AppComponent2.createRouteRepository(component),
        (component.retrofitProvider.get() as Retrofit).create(UserApi::class.java),
        AppComponent2.createSyncService(component)
    )

    val sessionType: SessionType? = SessionType.of(preferenceRepository.lastSessionSelection)

    val isLiveMode: Boolean
        get() = preferenceRepository.isLiveSharingActive()

    val isSafetyMode: Boolean
        get() = preferenceRepository.isSafetyModeActive()

    /** With the watch feature on, the watch records and the sensor's status is not shown. */
    val hideDeviceStatus: Boolean
        get() = preferenceRepository.sharedPreferences.getBoolean("ride_feature_watch_enabled", false)

    val deviceState: LiveData<DeviceState?> = deviceRepository.getConnectionState()
    val recordingStatus: LiveData<DeviceLogStatus?> = deviceRepository.getLogStatus()
    val deviceStatus: LiveData<DeviceStatus?> = deviceRepository.getDeviceStatus()
    val hardwareVersion: LiveData<HardwareVersion?> = deviceRepository.getHardwareVersion()
    val deviceMode: LiveData<DeviceMode?> = deviceRepository.getSportMode()
    val sessionModeText: LiveData<Int?> = deviceRepository.getStatusValue()
    val rideState: LiveData<RideState> = deviceRepository.getEvents()

    val isDeviceConnected: Boolean
        get() = deviceState.value is DeviceState.Connected

    /** The sensor's sport mode, with its settings' label in kite mode. */
    val deviceModeText: String?
        get() = deviceRepository.getSportLabel()

    private val session = MutableLiveData<RideSession?>()
    val rideSession: LiveData<RideSession?> = session

    private val finish = MutableLiveData<FinishEvent?>()
    val finishEvent: LiveData<FinishEvent?> = finish

    private val generatingLink = MutableLiveData<Boolean?>()
    val generating: LiveData<Boolean?> = generatingLink

    var safetyLink: String? = null
        private set

    val hasSafetyLink: Boolean
        get() = safetyLink != null

    /** The ride counts as active once its track holds a segment. */
    val isRideActive: Boolean
        get() = session.value?.segments?.isNotEmpty() == true

    val debugOptions: List<DebugOption> = emptyList()

    init {
        if (sessionType != null && preferenceRepository.currentSessionStart == null) {
            preferenceRepository.startProSession()
            preferenceRepository.setShowProRideHomeButton(true)
        }
        // The track grows while the location service stores positions, and the duration with the clock
        viewModelScope.launch {
            while (isActive) {
                loadSession()
                delay(REFRESH_MS)
            }
        }
    }

    fun bindLifecycle(lifecycle: Lifecycle) = deviceRepository.registerLifecycle(lifecycle)

    fun onRideState(state: RideState, location: Location?) {
        Timber.d("Pro ride device event $state at $location")
    }

    private suspend fun loadSession() {
        val start = preferenceRepository.currentSessionStart ?: return
        val dao = routes.value as LocalDaos
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tracking_points WHERE timestamp >= ? ORDER BY timestamp ASC", 1)
        query.bindLong(1, start)
        val points = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), TrackingPointQuery(dao, query, 1))
        @Suppress("UNCHECKED_CAST")
        session.value = RideSession(start, points as List<TrackingPoint>)
    }

    /** Asks the server for a new safety code, which becomes the ride's link. */
    fun regenerateSafetyLink() {
        viewModelScope.launch {
            generatingLink.value = true
            try {
                val response = userApi.requestSafetyCode()
                if (response.isSuccessful) {
                    safetyLink = response.body()?.safetyCode ?: safetyLink
                }
            } catch (e: Exception) {
                Timber.e(e, "Safety link not generated")
            }
            generatingLink.value = false
        }
    }

    /**
     * Stops the ride's live session on the server, then its live sharing and safety following, so that the service
     * sends no more positions. False when the server could not stop it: the ride stays open.
     */
    suspend fun stopRide(): Boolean {
        val liveSessionId = preferenceRepository.liveSessionId
        if (liveSessionId != null) {
            val stopped = try {
                liveSessionApi.getLiveSessionById("stop", liveSessionId).isSuccessful
            } catch (e: Exception) {
                Timber.e(e, "Live session not stopped")
                false
            }
            if (!stopped) return false
        }
        preferenceRepository.stopProSessionSharing()
        return true
    }

    /**
     * The ride is over. A standard sensor session stays open for the completion screen, which downloads the sensor
     * and ends it; any other ends here.
     */
    fun finishRide(isStandardSession: Boolean) {
        if (!(isStandardSession && sessionType == SessionType.BIG_AIR_ANALYTICS_PLUS)) {
            preferenceRepository.clearProSession()
        }
        preferenceRepository.setShowProRideHomeButton(false)
        finish.value = FinishEvent(true, isStandardSession)
    }

    /** Drops the ride without keeping it. */
    suspend fun discardRide() {
        preferenceRepository.clearProSession()
        preferenceRepository.setShowProRideHomeButton(false)
        finish.value = FinishEvent(true, false)
    }

    private companion object {
        const val REFRESH_MS = 1000L
    }
}
