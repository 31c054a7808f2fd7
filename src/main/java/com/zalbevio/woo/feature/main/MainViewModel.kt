package com.zalbevio.woo.feature.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.beacon.BeaconExpiryChecker
import kotlinx.coroutines.launch
import app.model2.WooMessage
import app.holder.Scheduler
import org.koin.core.context.GlobalContext
import app.repository.FilterPreferences
import app.repository.FirebaseTokenRepository
import app.repository.SpotListLoader
import app.repository.UserRepository
import app.update.StoreHolder
import app.base.BaseViewModel
import app.data.model.PagedResponse

/** Basics for the main screen */
class MainViewModel(
    firebaseTokenRepository: FirebaseTokenRepository,
    val billingRepository: BillingRepository,
    userRepository: UserRepository,
    preferenceRepository: FilterPreferences,
    sessionRepository: SpotListLoader,
    networkMonitor: Scheduler,
    config: BeaconExpiryChecker,
) : BaseViewModel() {

    var versionCheckInProgress = false
    val preferenceRepository = preferenceRepository
    val userRepository = userRepository
    val sessionRepository = sessionRepository
    val networkMonitor = networkMonitor
    val configHolder = config
    val versionService = GlobalContext.get().get<StoreHolder>()
    val messageFlow = configHolder.context
    val versionState = MutableLiveData<WooMessage?>(null)

    init {
        viewModelScope.launch { uploadFirebaseToken(firebaseTokenRepository) }
        viewModelScope.launch { loadInitialState() }
    }

    suspend fun uploadFirebaseToken(repository: FirebaseTokenRepository) = repository.uploadToken()

    /** The signed-in user's profile, fetched once when the main screen opens. */
    suspend fun loadInitialState() {
        userRepository.getCachedProfile()
    }

    /** On each return to the screen: a beacon left on past its time is cleared. */
    suspend fun refreshConnection() {
        configHolder.checkAndClear()
    }

    /** The latest message for this app version, with its version data, for the update dialog or the message screen. */
    suspend fun checkVersion() {
        val result = sessionRepository.loadSpotSummaries()
        val latest = (result.data as? PagedResponse<*>)?.items?.firstOrNull() as WooMessage?
        versionCheckInProgress = false
        if (latest != null) {
            versionState.postValue(latest)
        }
    }
}
