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
import repository.UserRepository
import app.update.StoreHolder
import app.base.BaseViewModel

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
}
