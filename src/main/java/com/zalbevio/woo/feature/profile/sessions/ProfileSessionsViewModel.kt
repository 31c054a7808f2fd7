package com.zalbevio.woo.feature.profile.sessions

import com.zalbevio.woo.data.model.GameType
import model.SessionFilter
import app.repository.SessionRepository
import results.ErrorResult
import app.data.model.FailureResult
import app.data.model.SuccessResult
import sessionflow.SessionsFlow
import state.StateFactory
import tasks.SuspendBlock
import timber.log.Timber
import util.Extensions
import app.base.BaseViewModel

class ProfileSessionsViewModel(
    private val sessionRepository: SessionRepository
) : BaseViewModel() {

    var filter: SessionFilter? = null

    private var endReached: Boolean = false

    var sessionCount: Int = 0
    var isLoading: Boolean = false

    private val sessions = StateFactory.create<List<String>>(emptyList())

    val pager = SessionsFlow(Extensions.latest(sessions, SuspendBlock(null, this, 5)), this)

    suspend fun loadSessions(page: Int, isRefreshing: Boolean) {
        if (page == 0) {
            sessions.publish(emptyList())
        }

        val userId = filter?.userId?.value
        val gameType = filter?.gameType ?: GameType.ALL

        if (userId == null) {
            Timber.w("Attempt to load data without user id, ignoring.")
            return
        }

        if (isRefreshing) {
            setLoading(true)
        }

        when (val result = sessionRepository.loadSessions(page, gameType, userId)) {
            is ErrorResult -> showMessage(result.message)
            is FailureResult -> showMessage(Extensions.toErrorMessage(result.error))
            is SuccessResult -> {
                endReached = result.data.count == 15
                val data = result.data.items?.map { it.toEntry() }.orEmpty()
                if (page == 0) {
                    sessions.publish(data)
                } else {
                    sessions.publish(data + sessions.value)
                }
            }
        }

        if (isRefreshing) {
            setLoading(false)
        }

        sessionCount = sessions.value.size
        isLoading = false
    }
}
