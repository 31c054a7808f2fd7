/*
 * Holds the settings screen's state and performs logout. On creation it sets loading and launches
 * OptionsLoadCoroutine with this view model on viewModelScope. logout raises loggingOut while it
 * awaits the session and sends the logout request. On success it clears the device selection, the
 * Sentry user and the billing repository's initialized flag.
 */
package com.zalbevio.woo.feature.options

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalbevio.woo.data.repository.billing.BillingRepository
import fetch.FetchError
import fetch.FetchSuccess
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import app.repository.PreferenceRepository
import app.repository.FirebaseTokenRepository as SessionRepository
import app.repository.UserRepository
import app.options.OptionsLoadCoroutine
import app.options.UserPair

class OptionsViewModel(val sessionRepository: SessionRepository, val userRepository: UserRepository, val preferenceRepository: PreferenceRepository, val billingRepository: BillingRepository) : BaseViewModel() {

    /**
     * Fetched from Koin's global context during construction, so Koin must be started before this
     * view model is created.
     */
    val authHelper: UserPair = GlobalContext.get().get()

    val connectedSensor = preferenceRepository.createDeviceStateFlow()
    val selectedItem = MutableStateFlow<Any?>(null)
    val loadingState = MutableStateFlow<Any?>(null)
    val unitsSelectedState = preferenceRepository.selectedMetric
    @JvmField
    val billingState = billingRepository.restoringFlag.asLiveData()
    val loggingOut = MutableStateFlow(false)

    init {
        setLoading(true)
        viewModelScope.launch(block = OptionsLoadCoroutine(this, null))
    }

    /**
     * Returns true only on FetchSuccess. A FetchError shows its message, and both it and any other
     * result reset loggingOut and return false.
     */
    suspend fun logout(): Boolean {
        loggingOut.value = true
        val user = sessionRepository.awaitSession("logout")
        when (val result = authHelper.second.logout(user)) {
            FetchSuccess -> {
                preferenceRepository.resetDeviceSelection()
                // the provided instance is only requested here
                userRepository.userProvider.get()
                Sentry.setUser(null)
                billingRepository.initialized = false
                loggingOut.value = false
                return true
            }
            is FetchError -> showMessage(result.message)
        }
        loggingOut.value = false
        return false
    }

}
