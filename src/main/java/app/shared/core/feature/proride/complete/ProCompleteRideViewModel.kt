package app.shared.core.feature.proride.complete

import android.app.Application
import android.os.CancellationSignal
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.LocalDaos
import app.data.dao.TrackingPointQuery
import app.di.AppComponent2
import app.di.ProRideComponent
import app.holder.Scheduler
import app.repository.FilterPreferences
import app.main.core.data.repository.DeviceState
import app.model2.TrackingPoint
import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult
import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import com.zalbevio.woo.bluetooth.java.model.DownloadJumps
import com.zalbevio.woo.bluetooth.java.packet.LogDisableRequest
import com.zalbevio.woo.data.repository.DeviceRepository
import com.zalbevio.woo.data.repository.PreferenceRepository
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The pro complete-ride screen: shows whether the ride's GPS track and the sensor's data are there, connects the
 * sensor, downloads its sessions (which the device repository saves) and then ends the pro session; or discards it.
 */
class ProCompleteRideViewModel(
    application: Application,
    private val deviceRepository: DeviceRepository,
    private val preferenceRepository: PreferenceRepository,
    private val routes: Scheduler
) : AndroidViewModel(application) {

    /** The form the screen's view model factory builds: the repositories come from the app component. */
    constructor(application: Application) : this(application, ProRideComponent.component(application))

    private constructor(application: Application, component: AppComponent2) : this(
        application,
        ProRideComponent.deviceRepository(component),
        component.preferenceRepositoryProvider.get() as FilterPreferences,
        AppComponent2.createRouteRepository(component)
    )

    private val gpsRecording = MutableLiveData<TrackingPoint?>()
    private val completed = MutableLiveData<Boolean>()
    private val keepScreenOn = MutableLiveData<Boolean>()
    private val wooRecording = deviceRepository.getLogStatus().map { it?.isRecordingSession == true }
    private var downloading = false

    private val downloadObserver = Observer<DownloadJumps?> { jumps ->
        val result = jumps?.downloadJumpsResult
        if (!downloading || result == null || result == DownloadJumpsResult.PROGRESS_UPDATE) return@Observer
        downloading = false
        keepScreenOn.value = false
        if (result == DownloadJumpsResult.COMPLETED) {
            preferenceRepository.clearProSession()
            completed.value = true
        } else {
            Timber.w("Pro ride download failed: $result")
        }
    }

    init {
        deviceRepository.getDownloadJumps().observeForever(downloadObserver)
    }

    fun observeLifecycle(lifecycle: Lifecycle) = deviceRepository.registerLifecycle(lifecycle)

    fun gpsRecording(): LiveData<TrackingPoint?> = gpsRecording

    fun deviceState(): LiveData<DeviceState?> = deviceRepository.getConnectionState()

    // The screen's log observer takes the status as it comes, null (no status yet) included
    @Suppress("UNCHECKED_CAST")
    fun logStatus(): LiveData<DeviceLogStatus> = deviceRepository.getLogStatus() as LiveData<DeviceLogStatus>

    fun completed(): LiveData<Boolean> = completed

    fun keepScreenOn(): LiveData<Boolean> = keepScreenOn

    fun wooRecording(): LiveData<Boolean> = wooRecording

    fun isIdle(): Boolean = !downloading

    fun isWooConnected(): Boolean = deviceRepository.getConnectionState().value is DeviceState.Connected

    fun isRecording(): Boolean = wooRecording.value == true

    fun connect() = deviceRepository.reconnect()

    /** Stops the sensor's recording, so that its session can be downloaded. */
    fun stopRecording() {
        deviceRepository.getConnectedDevice()?.send(LogDisableRequest())
        deviceRepository.requestStatus()
    }

    /** Reads the sensor's statuses again and looks for the ride's newest GPS point. */
    fun refresh() {
        deviceRepository.requestStatus()
        val start = preferenceRepository.currentSessionStart ?: 0L
        viewModelScope.launch {
            val dao = routes.value as LocalDaos
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM tracking_points WHERE timestamp >= ? ORDER BY timestamp DESC LIMIT 1", 1
            )
            query.bindLong(1, start)
            val points = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), TrackingPointQuery(dao, query, 1))
            @Suppress("UNCHECKED_CAST")
            gpsRecording.value = (points as List<TrackingPoint>).firstOrNull()
        }
    }

    /** Downloads the sensor's sessions and clears its log; the pro session ends once they are saved. */
    fun complete() {
        downloading = true
        keepScreenOn.value = true
        deviceRepository.startDownload(true)
    }

    /** Drops the pro session without its sensor data. */
    suspend fun discard() {
        preferenceRepository.clearProSession()
        completed.value = true
    }

    override fun onCleared() {
        deviceRepository.getDownloadJumps().removeObserver(downloadObserver)
        super.onCleared()
    }
}
