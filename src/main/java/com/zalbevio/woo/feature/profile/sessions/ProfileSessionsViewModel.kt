/*
 * Pages a user's sessions but keeps only their ids in state. loadSessions fetches one page for the
 * filter's user and game type, then either replaces the ids or appends to them, and afterwards
 * updates the counters. The pager is built from the latest value of that state. readSessions turns
 * the ids back into stored sessions, and shareSession toggles a like.
 */
package com.zalbevio.woo.feature.profile.sessions

import com.zalbevio.woo.data.model.GameType
import app.model2.User as SessionFilter
import app.repository.SessionRepository
import app.data.model.CallError
import app.data.model.FailureResult
import app.data.model.CallSuccess
import app.data.model.PagedResponse
import app.model2.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.model2.Id
import profile.ui.SessionsFlowWrapper as SessionsFlow
import state.StateFactory
import state.publish
import tasks.SuspendBlock
import timber.log.Timber
import util.Extensions
import app.base.BaseViewModel

class ProfileSessionsViewModel(
    private val sessionRepository: SessionRepository
) : BaseViewModel() {

    @JvmField
    var filter: SessionFilter? = null

    var endReached: Boolean = false

    var sessionCount: Int = 0
    @set:JvmName("setPageLoading")
    var isLoading: Boolean = false

    private val sessions = StateFactory.create<List<String>>(emptyList())

    val pager = SessionsFlow(Extensions.latest(sessions, SuspendBlock(null, this, 5)), this)

    suspend fun loadSessions(page: Int, isRefreshing: Boolean) {
        // The list is cleared for page 0 before the user check runs, so even a load that gets
        // skipped leaves the list empty.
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
            is CallError -> showMessage(result.message)
            is FailureResult -> showMessage(Extensions.toErrorMessage(result.error))
            is CallSuccess -> {
                // A page with fewer than 15 items, or with null items, ends paging. A full page of
                // 15 leaves it false, so the next request may come back empty.
                endReached = (result.data as PagedResponse<Session>).items.orEmpty().size < 15
                val data = (result.data as PagedResponse<Session>).items?.map { it.toEntry() }.orEmpty()
                if (page == 0) {
                    sessions.publish(data)
                } else {
                    // Ids are appended without removing duplicates: 15 ids followed by a page of 7
                    // gives 22, and sessionCount becomes 22.
                    sessions.publish(sessions.value + data)
                }
            }
        }

        if (isRefreshing) {
            setLoading(false)
        }

        sessionCount = sessions.value.size
        // Both error branches reach this line too. Only the early return for a missing user id
        // leaves isLoading and sessionCount untouched.
        isLoading = false
    }

    /** The ids of the sessions listed, in their order. */
    val sessionIds: List<String>
        get() = sessions.value

    /** The stored sessions of [ids], in their order, read again after each change. */
    fun readSessions(ids: List<String>): Flow<List<Session>> = sessionRepository.getFeedRiders(ids.map { Id(it) })

    /** The card's like row: likes [session], or takes the like back; the list reads the stored session again. */
    fun shareSession(session: Session) {
        // A liked value of null or false sends true, and true sends false.
        viewModelScope.launch { sessionRepository.likeSession(session, session.liked != true) }
    }
}

/** A session as the profile's list keeps it: its id. */
fun Session.toEntry(): String = id.value.orEmpty()

private val FailureResult.error: Throwable
    get() = exception
