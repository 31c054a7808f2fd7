package com.zalbevio.woo.feature.beacon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.beacon.BeaconExpiryChecker
import app.beacon.BeaconRefresher
import app.beacon.BeaconStopError
import app.beacon.LiveSessionCreator
import app.beacon.LiveSessionError
import app.beacon.LiveSessionResult
import app.beacon2.BeaconReadyCheck
import app.core.DeviceSignalRepository
import app.model.Beacon
import app.model.SmallBoard
import app.model.Spot
import app.repository.FilterPreferences
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.GameType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The session hub: the spot, kite and board type of the next session, and the safety beacon (a live
 * session on the server) that can be activated with them before the session is configured.
 */
class BeaconViewModel(
    val preferences: FilterPreferences,
    val spotRepository: DeviceSignalRepository,
    val beaconExpiryChecker: BeaconExpiryChecker,
    val liveSessionCreator: LiveSessionCreator,
    val kiteRepository: BeaconRefresher,
) : BaseViewModel() {

    @JvmField
    val selectedSpot = MutableStateFlow<Spot?>(null)
    @JvmField
    val selectedKite = MutableStateFlow<SmallBoard?>(null)
    @JvmField
    val selectedBoardType = MutableStateFlow<BoardType?>(null)

    /** Progress of the spot, the kite and the beacon. */
    @JvmField
    val searchLoading = MutableLiveData(false)
    @JvmField
    val spotLoading = MutableLiveData(false)
    @JvmField
    val beaconLoading = MutableLiveData(false)

    /** The active beacon, null when none is active. */
    @JvmField
    val spotState: LiveData<Beacon?> = beaconExpiryChecker.beaconFlow.asLiveData()

    /** Whether spot, kite and board type are all chosen. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val searchReady: LiveData<Boolean> = combine(
        selectedSpot, selectedKite, selectedBoardType,
        BeaconReadyCheck()
    ).asLiveData()

    init {
        viewModelScope.launch {
            beaconExpiryChecker.checkAndClear()
            val beacon = spotRepository.beaconRequest().firstOrNull()
            selectedSpot.value = selectedSpot.value ?: beacon?.spot
            selectedKite.value = selectedKite.value ?: beacon?.quiverSetup
            selectedBoardType.value = selectedBoardType.value ?: beacon?.boardType
        }
    }

    fun setSpot(spot: Spot?) {
        if (spot == null) return
        val current = selectedSpot.value
        selectedSpot.value = spot
        viewModelScope.launch {
            searchLoading.value = true
            val success = searchGame()
            searchLoading.postValue(false)
            if (!success) selectedSpot.value = current
        }
    }

    fun setKite(kite: SmallBoard?) {
        if (kite == null) return
        val current = selectedKite.value
        selectedKite.value = kite
        viewModelScope.launch {
            spotLoading.value = true
            val success = searchGame()
            spotLoading.postValue(false)
            if (!success) selectedKite.value = current
        }
    }

    fun setBoardType(boardType: BoardType) {
        val current = selectedBoardType.value
        selectedBoardType.value = boardType
        viewModelScope.launch {
            searchLoading.value = true
            val success = searchGame()
            searchLoading.postValue(false)
            if (!success) selectedBoardType.value = current
        }
    }

    /**
     * Starts the live session (the beacon) with the chosen spot, kite and board type, which stores the
     * beacon; with nothing chosen yet there is nothing to start and the selection is only kept.
     */
    suspend fun searchGame(): Boolean {
        val spot = selectedSpot.value ?: return true
        val kite = selectedKite.value ?: return true
        val boardType = selectedBoardType.value ?: return true
        beaconLoading.value = true
        val result = liveSessionCreator.createLiveSession(spot, GameType.BIG_AIR, kite, boardType)
        beaconLoading.value = false
        return when (result) {
            LiveSessionResult.Started -> true
            is LiveSessionError -> {
                showMessage(result.message)
                false
            }
            else -> false
        }
    }

    /** Stops the beacon: ends the live session and clears it. */
    suspend fun deactivateBeacon() {
        beaconLoading.value = true
        val result = kiteRepository.refresh()
        beaconLoading.value = false
        if (result is BeaconStopError) showMessage(result.message)
    }
}
