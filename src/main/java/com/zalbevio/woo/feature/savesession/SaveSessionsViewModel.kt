package com.zalbevio.woo.feature.savesession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.feature.savesession.edit.EditSessionViewState
import kotlinx.coroutines.launch
import app.repository.SessionRepository
import app.session.state.SessionPage
import app.session.state.SessionSource as ComparableUtils
import app.base.BaseViewModel

class SaveSessionsViewModel(
    val sessionRepository: SessionRepository
) : BaseViewModel() {

    val state = MutableLiveData<SessionPage>()

    @JvmField
    val events = MutableLiveData<Any>()

    // region lifecycle

    init {
        state.value = SessionPage.LIST
    }

    // endregion

    // region Save details

    var session: ComparableUtils? = null

    fun showSaveDetails(session: ComparableUtils) {
        this.session = session
        state.value = SessionPage.SAVE_DETAILS
    }

    // endregion

    /** Fetches the session of [id] for editing, then hands the stored session to the edit screen. */
    fun loadSession(id: String) {
        viewModelScope.launch {
            sessionRepository.fetchSession(id)
            sessionRepository.findSession(id)?.let { events.value = EditSessionViewState(it) }
        }
    }
}
