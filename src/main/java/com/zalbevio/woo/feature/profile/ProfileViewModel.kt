/*
 * Holds the profile screen's state: the current ProfileSelection in filterState, the shown user in
 * profileState, and a fixed list of game types for filtering. gamesFlow combines the selection
 * with the profile source's data through a StateCombiner. selectGameType starts
 * SelectProfileTypeSuspendLambda with the chosen type and the current selection. blockUser and
 * reportUser send a report for the shown user's id and post a success or error message.
 */
package com.zalbevio.woo.feature.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.ReportComment
import com.zalbevio.woo.data.model.ReportType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.model2.SpotMessage
import app.model2.User
import org.koin.core.context.GlobalContext
import app.profile3.ProfileHolder as GetProfileRepository
import app.profile3.ProfileSelection
import app.profile3.SelectProfileTypeSuspendLambda
import app.repository.ReportRepository
import app.repository.PreferenceRepository
import app.repository.UserRepository
import app.livesession.ReportRequest
import shared.StateCombiner
import app.auth.user.UserProfileSource
import app.auth.user.profileData
import kotlinx.coroutines.flow.map

class ProfileViewModel(
        val userRepository: UserRepository,
        val preferenceRepository: PreferenceRepository,
        val reportRepository: ReportRepository
) : BaseViewModel() {

    /**
     * Taken from Koin's global context rather than the constructor, so Koin must be started before
     * this view model is created.
     */
    val profileRepository: GetProfileRepository = GlobalContext.get().get()

    val filterState = MutableStateFlow<ProfileSelection?>(null)
    val gamesLiveData = MutableLiveData<List<GameType>>()

    /**
     * combine emits only after both filterState and the profile data have produced a value, and
     * because it is a cold flow it runs again for each collector.
     */
    val gamesFlow = combine(
            filterState,
            profileRepository.source.profileData,
            StateCombiner(1, null)
    )

    @JvmField
    val isBusy = MutableStateFlow(false)

    @JvmField
    val profileState = MutableStateFlow<User?>(null)

    init {
        // Set synchronously at creation, so observers receive the list as soon as they subscribe;
        // ALL is appended after the three specific types.
        gamesLiveData.value = listOf(GameType.BIG_AIR, GameType.FREESTYLE, GameType.FREERIDE) + listOf(GameType.ALL)
    }

    fun selectGameType(type: GameType) {
        // If there is no selection yet, nothing happens: loading is not set and no coroutine
        // starts.
        filterState.value?.let { state ->
            setLoading(true)
            viewModelScope.launch(block = SelectProfileTypeSuspendLambda(this, type, state, null))
        }
    }

    /**
     * If no profile or id is loaded, no request is sent and no message is posted. This method and
     * reportUser both send the INAPPROPRIATE comment and differ only in report type and messages.
     */
    suspend fun blockUser() {
        getUserId()?.let { id ->
            if (reportRepository.reportUser(ReportType.BLOCK_USER, id, ReportRequest(ReportComment.INAPPROPRIATE, null)).isSuccessful) {
                postMessage(SpotMessage(R.string.profile_blocked_user))
            } else {
                postMessage(SpotMessage(R.string.profile_error_blocking))
            }
        }
    }

    fun getUserId() = profileState.value?.id?.value

    suspend fun reportUser() {
        getUserId()?.let { id ->
            if (reportRepository.reportUser(ReportType.USER, id, ReportRequest(ReportComment.INAPPROPRIATE, null)).isSuccessful) {
                postMessage(SpotMessage(R.string.profile_reported_user))
            } else {
                postMessage(SpotMessage(R.string.profile_error_reporting))
            }
        }
    }

    /** The profile shown: the signed-in user's or another rider's. */
    val profileSelection get() = filterState

    /** The signed-in user's store. */
    val userProfileSource: UserProfileSource get() = profileRepository.source

    /** The game types the profile can be filtered by. */
    val profileFiltersEvent get() = gamesLiveData

    /** Whether the statistics tab asks for pro: the rider shown has no pro. */
    val showProDialog: kotlinx.coroutines.flow.Flow<Boolean>
        get() = profileState.map { it != null && !it.hasPro() }
}
