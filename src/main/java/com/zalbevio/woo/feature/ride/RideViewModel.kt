package com.zalbevio.woo.feature.ride

import androidx.lifecycle.viewModelScope
import app.beacon.BeaconCreator
import beacon.BeaconStatus
import app.bluetooth.ConnectedState
import com.google.gson.internal.d_2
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

class RideViewModel(
    private val rideRepository: RideRepositoryHolder,
    private val userRepository: UserRepository,
    attachedDevice: ReportingStateFlows,
    private val beacon: BeaconCreator,
    deviceStore: d_2,
    private val sessionTracker: SessionTracker,
    private val sensorDownloader: SensorDownloader,
) : BaseViewModel() {

    private val rideDataSource: RideDataSource = GlobalContext.get().get()

    private val pendingRide = MutableStateFlow<Any?>(null)

    val connectionState = attachedDevice.connectionState
    val deviceName = attachedDevice.deviceName
    val deviceAddress = attachedDevice.deviceAddress
    val deviceStatus = attachedDevice.deviceStatus

    val events = FeedStateFlow(10)

    val activeRide = rideDataSource.stats.observe()
        .map { it.activeRide }
        .stateIn(viewModelScope, FlowSharing.Default, null)

    val canStartRide = combine(pendingRide, connectionState) { ride, state ->
        ride == null && state is ConnectedState
    }

    val sensorStatus = combine(attachedDevice.signals, attachedDevice.sensorState) { signals, state ->
        signals to state
    }

    val deviceInfo = combine(connectionState, deviceAddress) { state, address ->
        state to address
    }

    val savedSession = deviceStore.G.stateIn(viewModelScope, FlowSharing.Default, null)

    val rideStats = MutableStateFlow<RideStats?>(null)
    val activeSession = MutableStateFlow<Any?>(null)
    val isBeaconActive = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            rideRepository.stats.collect { rideStats.value = it }
        }
    }

    val distanceText = rideStats.map { it?.distanceText }
        .stateIn(viewModelScope, FlowSharing.Default, null)
    val speedText = rideStats.map { it?.speedText }
        .stateIn(viewModelScope, FlowSharing.Default, null)
    val timerText = rideStats.map { it?.timerText }
        .stateIn(viewModelScope, FlowSharing.Default, null)

    suspend fun startBeacon(): Boolean {
        setLoading(true)
        return when (val status = beacon.createBeacon(GameType.BIG_AIR)) {
            BeaconStatus.Inactive -> {
                Timber.i("Beacon is inactive (timed out), cannot restart it.")
                true
            }

            is BeaconStatus.Active -> {
                showMessage(status.token)
                setLoading(false)
                false
            }

            BeaconStatus.Stopped -> {
                setLoading(false)
                true
            }
        }
    }
}
