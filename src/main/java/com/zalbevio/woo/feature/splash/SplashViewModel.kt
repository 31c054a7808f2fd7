/*
 * Computes the routing state that the splash screen observes, and builds the list of debug
 * warnings it shows. refreshSession restores the auth session, checks for a stored ride request
 * and makes sure a sport is selected, then sets one final state in stateLiveData. Each new refresh
 * cancels the previous job, so only the latest one writes that state.
 */
package com.zalbevio.woo.feature.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthService
import app.state2.AppState as AuthState
import com.zalbevio.woo.data.model.Sport
import app.di.BuildType
import flags.DevelopmentFlags
import flags.ProFlags
import flags.SensorFlags
import flags.UploadSessionFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import app.migration.MigrationPlan
import org.koin.core.context.GlobalContext
import app.repository.PreferenceRepository
import app.core.DeviceSignalRepository
import app.model2.TextResource
import app.base.BaseViewModel

private const val PREF_SELECTED_SPORT = "selected_sport"

private const val BASE_URL = "https://prod3.backend.example/v1/"

class SplashViewModel(
    val preferenceRepository: PreferenceRepository,
    val repository: DeviceSignalRepository,
    val sessionRepository: MigrationPlan,
) : BaseViewModel() {

    /**
     * Holds the latest refresh so that a repeated resume can cancel a refresh still in flight.
     */
    var loadingJob: Job? = null

    /**
     * Taken from the Koin global context rather than the constructor.
     */
    val authService: AuthService = GlobalContext.get().get()

    val stateLiveData = MutableLiveData(AuthState.Unknown)

    init {
        // The session is also restored here with its result ignored; routing waits for
        // refreshSession.
        setState(AuthState.Unknown)
        viewModelScope.launch {
            authService.restoreSession()
        }
    }

    fun selectDefaultSport() {
        val sport: Sport = PreferenceRepository.DEFAULT_SPORT
        preferenceRepository.selectedSport = sport
        // The sport is written twice: once through the property and once serialized under the raw
        // key.
        preferenceRepository.put(PREF_SELECTED_SPORT, preferenceRepository.serializer.encode(sport), false)
        setState(AuthState.Authenticated)
    }

    fun setState(state: AuthState) {
        stateLiveData.value = state
    }

    fun refreshSession() {
        // While the base class reports loading, the refresh is skipped and the current state
        // stays.
        if (isLoading.value == true) { return }

        setState(AuthState.Unknown)

        loadingJob?.cancel("Loading...")
        loadingJob = viewModelScope.launch {
            // Without a restored session the user must log in, and the ride and sport checks below
            // are skipped.
            if (authService.restoreSession() == null) return@launch setState(AuthState.Login)
            // A ride in progress goes back to the ride; a finished one not yet saved, to its completion
            repository.rideRequest().firstOrNull()?.let { return@launch setState(if (it.end == null) AuthState.Ride else AuthState.RideComplete) }
            // Example: session restored, no ride, no sport stored → the default sport is saved,
            // then the state becomes Authenticated.
            if (preferenceRepository.selectedSport == null) {
                selectDefaultSport()
            } else {
                setState(AuthState.Authenticated)
            }
        }
    }

    /**
     * Each group adds at most one line, except development, which adds up to two, so the list
     * holds zero to six entries. For example, a debug build on the prod URL with draft deletion
     * off gives the upload line followed by the network line.
     */
    fun buildDebugWarnings(): List<TextResource> {
        val networkWarnings = ArrayList<TextResource>()
        if (BuildType.current == BuildType.Debug && BASE_URL.contains("prod")) {
            networkWarnings.add(TextResource("[Network]\t\t Debug build using PROD backend"))
        }

        val uploadWarnings = ArrayList<TextResource>()
        if (!UploadSessionFlags.deleteDrafts) {
            uploadWarnings.add(TextResource("[Upload Session]\t Deleting drafts is disabled"))
        }

        val sensorWarnings = ArrayList<TextResource>()
        if (!SensorFlags.clearAfterDownload) {
            sensorWarnings.add(TextResource("[Sensor]\t\t Not clearing WOO after downloading"))
        }

        val proWarnings = ArrayList<TextResource>()
        if (ProFlags.alwaysShowJumpAnalytics) {
            proWarnings.add(TextResource("[Pro]\t Jump analytics always visible"))
        }

        val developmentWarnings = ArrayList<TextResource>()
        if (DevelopmentFlags.showSessionDebugPrefix) {
            developmentWarnings.add(TextResource("[Development]\t Sessions showing debug prefix"))
        }
        if (DevelopmentFlags.showLiveJumps()) {
            developmentWarnings.add(TextResource("[Development]\t Sensor showing live jumps"))
        }
        DevelopmentFlags.evaluateSessionFlags()
        DevelopmentFlags.evaluateSensorFlags()

        // Groups checked later are listed first.
        return developmentWarnings + proWarnings + sensorWarnings + uploadWarnings + networkWarnings
    }
}
