/*
 * Builds the list of draft and Garmin sessions. At creation it starts collecting drafts from
 * sessionSource into draftsState. uiState combines draftsState with searchState and rebuilds the
 * items whenever either changes. The Garmin side starts from the stored garminEnabled setting;
 * when that setting is unknown, the status is fetched first and sessions load only when it comes
 * back true. Failed requests are reported through showError rather than thrown. The companion
 * object holds timestamp range checks.
 */
package com.zalbevio.woo.feature.savesession.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.model.Jump
import app.base.BaseViewModel
import app.competition.DraftSessionSaver
import com.zalbevio.woo.R
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.data.repository.billing.isPremium
import events.TimedEvent
import app.shared.FeedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.repository.GarminSettings
import app.core.Checks
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.ResultWrapper
import app.data.model.CallError
import app.model.GarminActivity
import app.repository.SessionProjectionLambda
import app.repository.VersionFetchContinuation

class ListSessionsViewModel(
    billingRepository: BillingRepository,
    val garminRepository: GarminSettings,
    val sessionStore: DraftSessionSaver,
    val sessionSource: FeedStateFlow
) : BaseViewModel() {

    /**
     * Null until the first drafts arrive from sessionSource.
     */
    val draftsState = MutableStateFlow<app.competition.Drafts?>(null)
    /**
     * Null until loadSessions succeeds. A success whose data is null also leaves it null.
     */
    val searchState = MutableStateFlow<List<app.model.GarminActivity>?>(null)
    /**
     * Three states: true or false mirror the stored setting or the fetched status, and null means
     * unknown. refreshGarminStatus writes it only on success.
     */
    @JvmField
    val garminStatus = MutableLiveData<Boolean?>(null)

    /** The Garmin setting and status under the names the disconnect confirmation (DispatchAction case 1) reads. */
    @JvmField
    val preferences = garminRepository
    /**
     * This is the same LiveData object as garminStatus, so a write through either name is seen
     * through both.
     */
    @JvmField
    val dialogShown = garminStatus

    @JvmField
    val isPremium = billingRepository.isPremium.asLiveData()
    val uiState = combine(draftsState, searchState) { drafts, garmin -> buildItems(drafts, garmin) }

    init {
        viewModelScope.launch { sessionSource.observeDrafts().collect { draftsState.value = it } }

        // Start from the stored Garmin setting
        garminStatus.value = garminRepository.preferences.garminEnabled

        // Check if the feature is enabled
        when (garminStatus.value) {
            // For true, the connection refresh and the session load start at once. For false,
            // nothing loads. For null, the server is asked first, and both loads start only on a
            // true answer.
            true -> launchGarminRefresh()
            false -> {}
            null -> viewModelScope.launch { if (refreshGarminStatus() == true) launchGarminRefresh() }
        }
    }

    /**
     * The two requests run as separate coroutines, so neither waits for the other, and their error
     * messages may appear in either order.
     */
    fun launchGarminRefresh() {
        viewModelScope.launch { refreshGarminConnection() }
        viewModelScope.launch { loadSessions() }
    }

    /**
     * Returns the fetched enabled flag, or null when the request failed or carried no data. After
     * a failure, garminStatus keeps its previous value.
     */
    suspend fun refreshGarminStatus(): Boolean? {
        val result = garminRepository.fetchGarminStatus()
        var enabled: Boolean? = null
        if (result.isSuccess()) {
            enabled = result.data?.enabled
            garminStatus.value = enabled
        } else {
            showError(result.errorMessage(R.string.drafts_error_loading_garmin_status))
        }
        return enabled
    }

    /** Loads the Garmin sessions the list shows after the drafts (LoadSessionsContinuation); a failed request shows its message. */
    suspend fun loadSessions() {
        // The branches cover success, a thrown exception and a server error message. Only success
        // writes searchState, so a failure keeps the previous list on screen.
        when (val result = (VersionFetchContinuation(garminRepository).fetch() as ResultWrapper).wrap(SessionProjectionLambda(null))) {
            is CallSuccess -> @Suppress("UNCHECKED_CAST") (result.data as List<GarminActivity>?).let { searchState.value = it }
            is FailureResult -> showError(Checks.errorMessage(result.exception))
            is CallError -> showError(result.message)
        }
    }

    /** The address of the page where the user grants access to the Garmin account, null when the request failed. */
    suspend fun fetchGarminData(): String? = refreshGarminConnection() as String?

    suspend fun refreshGarminConnection(): Any? {
        // The result is the connection url on success. It is null both when the call succeeded
        // without data, where no error is shown, and when the call failed, where the error is
        // shown.
        val result = garminRepository.fetchGarminConnection()
        if (result.isSuccess()) {
            val data = result.data
            if (data != null) {
                return data.url
            }
        } else {
            showError(result.errorMessage(R.string.garmin_status_error_connecting_garmin))
        }
        return null
    }

    companion object {
        /** True if any event's timestamp lies within [start, end], both ends included. */
        fun anyInRange(items: List<TimedEvent>?, start: Long?, end: Long?): Boolean {
            if (items == null) {
                return false
            }
            // A null list, start or end always gives false. Example: start 10, end 20 and
            // timestamps [5, 20] give true, because 20 equals end.
            if (start != null && end != null) {
                for (item in items) {
                    if (start <= item.timestamp && item.timestamp <= end) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Unlike anyInRange, both ends are excluded, and any null argument gives false. Value 10
         * with start 10 and end 20 gives false, while value 11 gives true.
         */
        fun isStrictlyBetween(value: Long?, start: Long?, end: Long?): Boolean {
            if (value != null && start != null && end != null) {
                if (start < value && value < end) {
                    return true
                }
            }
            return false
        }
    }

}
