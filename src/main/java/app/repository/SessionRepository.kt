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
}
