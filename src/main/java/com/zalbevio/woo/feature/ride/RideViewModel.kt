/*
 * Gathers the ride screen's state as flows built from the attached sensor's ReportingStateFlows,
 * the ride data source, the ride repository and the stored ride. Connection state drives the
 * sensor card's loading text and, together with pendingRide, whether a ride may start. Ride stats
 * are copied from the repository into rideStats, which fans out into distance, speed and timer
 * texts. startBeacon switches loading around beacon creation. The last init hands the whole view
 * model to RideDelayedCollector, and updateElapsedTime turns the stored ride's start into seconds.
 */
package com.zalbevio.woo.feature.ride

import androidx.lifecycle.viewModelScope
import app.beacon.BeaconCreator
import beacon.BeaconStatus
import app.bluetooth.ConnectedState
import ride.CurrentRide
import com.zalbevio.woo.data.model.GameType
import flow.ReportingStateFlows
import app.shared.FeedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import app.repository.UserRepository
import app.ride.RideRepositoryHolder
import ride.RideStats
import sensor.SensorDownloader
import sensor.SessionTracker
import sharing.FlowSharing
import timber.log.Timber
import tracking.RideDataSource
import app.base.BaseViewModel
import app.model.Ride
import app.ride.RideDelayedCollector
import app.ride.RideEvents
import kotlinx.coroutines.flow.StateFlow
import model.RideLocation
import app.ride.stats
import app.beacon.BeaconStartError
import app.beacon.BeaconStartResult
import flow.deviceAddress
import flow.deviceName
import flow.sensorState
import flow.signals
import app.bluetooth.ConnectingState2
import app.bluetooth.DiscoveringState
import app.model2.TextResource
import com.zalbevio.woo.R

class RideViewModel(
    private val rideRepository: RideRepositoryHolder,
    private val userRepository: UserRepository,
    attachedDevice: ReportingStateFlows,
    private val beacon: BeaconCreator,
    val deviceStore: CurrentRide,
    val sessionTracker: SessionTracker,
    private val sensorDownloader: SensorDownloader,
) : BaseViewModel() {

    /**
     * Taken from Koin's global context rather than the constructor; it must stay declared above
     * activeRide and location, because property initializers run in declaration order.
     */
    private val rideDataSource: RideDataSource = GlobalContext.get().get()

    private val pendingRide = MutableStateFlow<Any?>(null)

    @JvmField
    val connectionState = attachedDevice.connectionState
    val deviceName = attachedDevice.deviceName
    val deviceAddress = attachedDevice.deviceAddress
    @JvmField
    val deviceStatus = attachedDevice.deviceStatus

    // The sensor card of the ride screen (RideObserverLambda cases 2 to 6): battery, firmware, name, mode and
    // the connection's progress.
    @JvmField
    val sensorBattery = attachedDevice.signals

    @JvmField
    val sensorInfo = attachedDevice.deviceInfo

    @JvmField
    val sensorTitle = deviceName.map { name -> name?.let { TextResource(it) } }

    @JvmField
    val sensorMode = attachedDevice.deviceModel.map { mode -> mode?.let { TextResource(it.label) } }

    /**
     * Discovering and connecting states each get their own loading text; every other state gives
     * null, which means no loading text.
     */
    @JvmField
    val sensorLoading = connectionState.map { state ->
        when (state) {
            is DiscoveringState -> TextResource(R.string.sensor_discovering)
            is ConnectingState2 -> TextResource(R.string.sensor_connecting)
            else -> null
        }
    }

    val events = FeedStateFlow(10)

    /**
     * Starts as null and holds the last active ride while viewModelScope lives.
     */
    val activeRide = rideDataSource.stats.observe()
        .map { it.activeRide }
        .stateIn(viewModelScope, FlowSharing.Default, null)

    /**
     * True only while no ride is pending and the sensor is in ConnectedState; a pending ride
     * blocks a start even when connected.
     */
    val canStartRide = combine(pendingRide, connectionState) { ride, state ->
        ride == null && state is ConnectedState
    }

    val sensorStatus = combine(attachedDevice.signals, attachedDevice.sensorState) { signals, state ->
        signals to state
    }

    val deviceInfo = combine(connectionState, deviceAddress) { state, address ->
        state to address
    }

    /**
     * Null until deviceStore.G first emits; beaconState reads this same flow.
     */
    val savedSession = deviceStore.G.stateIn(viewModelScope, FlowSharing.Default, null)

    val rideStats = MutableStateFlow<RideStats?>(null)
    val activeSession = MutableStateFlow<Any?>(null)
    val isBeaconActive = MutableStateFlow(false)

    init {
        // Copies every repository emission into rideStats, so the text flows below follow the
        // repository while still being readable as a plain MutableStateFlow.
        viewModelScope.launch {
            rideRepository.stats.collect { rideStats.value = it }
        }
    }

    /**
     * Each text is null while rideStats is null, which is the case until the repository's first
     * emission.
     */
    @JvmField
    val distanceText = rideStats.map { it?.distanceText }
        .stateIn(viewModelScope, FlowSharing.Default, null)
    val speedText = rideStats.map { it?.speedText }
        .stateIn(viewModelScope, FlowSharing.Default, null)
    val timerText = rideStats.map { it?.timerText }
        .stateIn(viewModelScope, FlowSharing.Default, null)

    /**
     * NoBeacon only logs and returns true; a BeaconStartError shows its message, clears loading
     * and returns false; any other result clears loading and returns true.
     */
    suspend fun startBeacon(): Boolean {
        setLoading(true)
        return when (val status = beacon.createBeacon(GameType.BIG_AIR)) {
            BeaconStartResult.NoBeacon -> {
                Timber.i("Beacon is inactive (timed out), cannot restart it.")
                true
            }

            is BeaconStartError -> {
                showMessage(status.message)
                setLoading(false)
                false
            }

            else -> {
                setLoading(false)
                true
            }
        }
    }

    /** The ride in progress, as the ride starter stored it. */
    @Suppress("UNCHECKED_CAST")
    val beaconState: StateFlow<Ride?>
        get() = savedSession as StateFlow<Ride?>

    /** The id of the ride's safety link, once one was made. */
    @JvmField
    val rideState = MutableStateFlow<String?>(null)

    /** Where the phone is, as the ride's location updates tell it. */
    val location = rideDataSource.stats.position
        .map { fix -> fix?.let { RideLocation(it.time, it.latitude, it.longitude, it.altitude, it.speed, it.bearing, it.accuracy, null) } }
        .stateIn(viewModelScope, FlowSharing.Default, null)

    /** How long the ride has been going, in seconds. */
    val elapsedTime = MutableStateFlow<Long?>(null)

    /** The rider's account, through which the ride's safety link is made. */
    val safetyRepository: UserRepository
        get() = userRepository

    /** Where the ride screen goes next. */
    val rideEvents = RideEvents()

    /** Whether a safety link is being made. */
    val eventFlow: MutableStateFlow<Boolean>
        get() = isBeaconActive

    init {
        // Declared after every property, so the collector, which receives this view model, finds
        // all fields initialized.
        viewModelScope.launch { RideDelayedCollector(this@RideViewModel).run() }
    }

    /** Counts the ride's time from its start. */
    fun updateElapsedTime() {
        // Returns without change while there is no stored ride or its start is null.
        val start = beaconState.value?.start ?: return
        // Integer division truncates: a start 125,400 ms before now gives 125 seconds.
        elapsedTime.value = (System.currentTimeMillis() - start) / 1000
    }
}
