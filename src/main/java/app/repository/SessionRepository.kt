package app.repository

import app.api.SessionApi
import app.data.dao.SessionDao
import app.draft.dao.DraftGpsDao
import app.draft.dao.DraftGpsPointDao
import app.draft.dao.DraftRelationsDao
import app.holder.Scheduler
import com.google.gson.Gson
import app.data.dao.SessionDaoImpl
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.PagedResponse
import app.data.model.ResultWrapper
import app.data.model.SuccessResult
import app.model2.ApiResult
import app.util.errors
import com.zalbevio.woo.data.model.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.model2.Id
import app.model2.Session
import app.network.parseError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import retrofit2.Response

class SessionRepository(
    private val api: SessionApi,
    private val sessionDao: SessionDaoImpl
) {

    /** The recorded route's points (tracking_points), as the singleton component hands them on. */
    var routeRepository: Scheduler? = null

    /** The drafts tables, as the singleton component hands them on. */
    var draftDaos: Triple<DraftRelationsDao, DraftGpsDao, DraftGpsPointDao>? = null

    /** The repository as the singleton component builds it: the cache's session DAO and the API, with the route and the drafts. */
    constructor(
        routeRepository: Scheduler,
        gson: Gson,
        preferenceRepository: FilterPreferences,
        sessionDao: SessionDao,
        draftDao: DraftRelationsDao,
        draftGpsDao: DraftGpsDao,
        draftGpsPointDao: DraftGpsPointDao,
        api: SessionApi,
    ) : this(api, sessionDao as SessionDaoImpl) {
        this.routeRepository = routeRepository
        this.draftDaos = Triple(draftDao, draftGpsDao, draftGpsPointDao)
    }

    suspend fun syncGame(
        page: Int,
        reminderTime: String,
        sessionType: GameType
    ): ResultWrapper {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = api.getSessions(
                    page,
                    15,
                    reminderTime,
                    sessionType.serializedName,
                    null, null, null, null, null, null, null, null, null, null, null, null
                )

                return@withContext if (response.raw().isSuccessful) {
                    SuccessResult(response.raw().code, response.body()!!)
                } else {
                    ApiEmpty(
                        response.raw().code, errors(response)?.code,
                        errors(response)?.formattedMessage
                            ?: response.raw().message
                    )
                }
            } catch (e: Exception) {
                FailureResult(e)
            }
        }

        // Only a successful result carries items to store locally
        when (result) {
            is ApiEmpty, is FailureResult -> Unit
            is SuccessResult -> sessionDao.insertAll((result.data as PagedResponse).items ?: emptyList())
        }
        return result
    }

    suspend fun loadProfile(id: String): ApiResult {
        return try {
            val response = api.getSession(id)
            return if (response.raw().isSuccessful) {
                // Save the returned items to the local database
                sessionDao.insertAll(response.body()?.items ?: emptyList())
                ApiResult(data = response.body(), status = response.raw().code, error = null, message = null)
            } else {
                val error = errors(response)
                ApiResult(
                    data = null, status = response.raw().code, error = error,
                    message = response.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(data = null, status = -1, error = null, message = e.message)
        }
    }

    /** Bumped after each change of the stored sessions, so that the screens showing one read it again. */
    private val sessionChanges = MutableStateFlow(0)

    /** The stored session of [id], read again after each change of the stored sessions. */
    fun getSession(id: String): LiveData<Session?> =
        sessionChanges.map { withContext(Dispatchers.IO) { sessionDao.getSession(Id(id)) } }.asLiveData()

    /** Fetches the session of [id] from the backend and stores it. */
    suspend fun fetchSession(id: String): ApiResult = loadProfile(id).also { sessionChanges.value++ }

    /** Deletes [session] on the backend, then from the stored sessions. */
    suspend fun deleteSession(session: Session): ApiResult = call { api.deleteSession(session.id.value.orEmpty()) }.also {
        if (it.isSuccess()) withContext(Dispatchers.IO) { sessionDao.deleteSession(session.id) }
        if (it.isSuccess()) sessionChanges.value++
    }

    /** Deletes the jump of [jumpIndex] from the session of [sessionId], then fetches the session again. */
    suspend fun deleteJump(sessionId: String, jumpIndex: Int): ApiResult =
        call { api.deleteJump(sessionId, jumpIndex) }.also { if (it.isSuccess()) fetchSession(sessionId) }

    /** Deletes the distance of the jump of [jumpIndex] of the session of [sessionId], then fetches the session again. */
    suspend fun deleteJumpDistance(sessionId: String, jumpIndex: Int): ApiResult =
        call { api.deleteJumpDistance(sessionId, jumpIndex) }.also { if (it.isSuccess()) fetchSession(sessionId) }

    /** The stored session of [id], if any. */
    suspend fun findSession(id: String): Session? = withContext(Dispatchers.IO) { sessionDao.getSession(Id(id)) }

    /** Fetches the graphs of the session of [sessionId]. */
    suspend fun getGraphs(sessionId: String): ApiResult = call { api.getGpsGraphs(sessionId, null) }

    /** Fetches the GPS track and jumps of the session of [sessionId] for its map. */
    suspend fun getSessionMap(sessionId: String): ApiResult = call { api.getGpsMap(sessionId) }

    /** One backend call folded into an [ApiResult]: the body on success, the parsed error else, code -1 when it threw. */
    private suspend fun call(request: suspend () -> Response<*>): ApiResult = try {
        val response = request()
        if (response.isSuccessful) ApiResult(data = response.body(), status = response.code())
        else ApiResult(status = response.code(), error = response.parseError(), message = response.message())
    } catch (e: Exception) {
        ApiResult(status = -1, message = e.message)
    }
}
