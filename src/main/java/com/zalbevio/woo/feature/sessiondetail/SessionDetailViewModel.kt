/*
 * Holds the session detail screen's state as flows. A session id put into a LiveData is
 * switch-mapped to the repository's session and turned into a StateFlow that starts eagerly, and
 * settings get the same treatment. combinedState is true only when the loaded session belongs to
 * the selected user. start feeds the id and launches loading, and shareSession launches a like
 * toggle in the repository.
 */
package com.zalbevio.woo.feature.sessiondetail

import app.shared.FeedStateFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.data.repository.billing.BillingRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model2.Session
import app.model2.SpotMessage
import org.koin.core.context.GlobalContext
import app.repository.SessionRepository
import app.review.SessionHolder as SettingsHolder
import app.review.loadSessionCoroutine
import app.review.settingsFlow
import app.review.settingsRepository
import app.review.selected
import app.review.purchasesFlowWrapper
import timber.log.Timber
import permissions.SingleEventLiveData
import app.base.BaseViewModel

/**
 * ViewModel of the session details screen.
 */
class SessionDetailViewModel(
    val sessionRepository: SessionRepository,
    val billingRepository: BillingRepository,
    val eventTracker: FeedStateFlow?,
) : BaseViewModel() {

  /**
   * Only start sets this value.
   */
  @JvmField
  val sessionIdInput = MutableLiveData<String>()
  val messageEvents = SingleEventLiveData<Boolean>()
  val shareEvents = SingleEventLiveData<Boolean>()

  /**
   * Fetches the holder from Koin's global context, which fails if Koin has not been started. Eager
   * sharing begins at construction, and the value stays null until settings emit.
   */
  val settingsState = GlobalContext.get().get<SettingsHolder>().settingsRepository.settingsFlow()
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)
  val purchaseState = billingRepository.purchasesFlowWrapper
  @JvmField
  val sessionState = sessionIdInput.switchMap { sessionId -> sessionRepository.getSession(sessionId) }
    .asFlow()
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)
  @JvmField
  val combinedState = sessionState
    .combine(settingsState) { session, settings -> session != null && settings != null && session.user?.value == settings.selected }
    .stateIn(viewModelScope, SharingStarted.Eagerly, false)
  /**
   * The non-null sessions from sessionState, which the activity uses for rendering.
   */
  val sessionDetailFlow = sessionState.filterNotNull()

  /** The session, as the screen's layout reads it. */
  @JvmField
  val session = sessionState

  fun start(sessionId: String) {
    Timber.d("Session id: $sessionId")
    // Setting a LiveData value must happen on the main thread.
    sessionIdInput.value = sessionId
    setLoading(true)
    // The coroutine is cancelled when the view model is cleared.
    viewModelScope.launch {
      loadSessionCoroutine(sessionId)
    }
  }

  fun shareSession(session: Session) {
    // A null liked flag counts as not liked, so true is passed. A liked value of true passes
    // false.
    viewModelScope.launch { sessionRepository.likeSession(session, session.liked != true) }
  }
}
