package app.repository

import app.api.SessionApi
import app.data.dao.SessionDao
import app.draft.dao.DraftGpsDao
import app.draft.dao.DraftGpsPointDao
import app.draft.dao.DraftRelationsDao
import app.holder.Scheduler
import com.google.gson.Gson
import app.data.dao.SessionDaoImpl
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.PagedResponse
import app.data.model.ResultWrapper
import app.data.model.CallError
import app.model2.ApiResult
import app.util.errors
import app.network.parseError
import com.zalbevio.woo.data.model.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.BaseResponse
import app.data.model.EntityIdResponse
import app.livesession.AddCommentRequest
import app.model2.Comment
import app.model2.TaggingSave
import retrofit2.Call
import retrofit2.Callback
import retrofit2.awaitResponse
import app.model2.AgeFilter
import app.model2.Continent
import app.model2.Country
import app.model2.Hashtag
import app.model2.LeaderboardQuery
import app.model2.LocationFilter
import app.model2.Spot
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.enums.QuiverModelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.asLiveData
import app.model2.Id
import app.model2.Session
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import retrofit2.Response

class SessionRepository(
    val api: SessionApi,
    @JvmField
    val sessionDao: SessionDaoImpl
) {

    // The comments, likes and likers of a session (the feed and social screens)

    /** The comments of the session [sessionId] on page [page] of [pageSize]; the answer arrives later. */
    fun getComments(sessionId: String, page: Int, pageSize: Int): LiveData<TypedResult<List<Comment>>> {
        val result = MutableLiveData<TypedResult<List<Comment>>>()
        api.getSessionComments(sessionId, page * pageSize, pageSize).enqueue(object : Callback<PagedResponse<Comment>> {
            override fun onResponse(call: Call<PagedResponse<Comment>>, response: Response<PagedResponse<Comment>>) =
                result.postValue(TypedResult.of(response) { it?.items })

            override fun onFailure(call: Call<PagedResponse<Comment>>, t: Throwable) =
                result.postValue(TypedResult.failure(t))
        })
        return result
    }

    /**
     * The page at [offset] of the community's sessions (or of the riders followed), narrowed by the feed's filters;
     * the sessions are stored for the feed to read them back by id.
     */
    suspend fun getFeed(
        offset: Int,
        target: FilterTargetType,
        gameType: GameType,
        quiverType: QuiverModelType?,
        location: LocationFilter?,
        hashtag: Hashtag?,
        gender: Gender?,
        boardType: BoardType?,
        nationality: Country?,
        age: AgeFilter?,
        weight: LeaderboardQuery?
    ): ResultWrapper = withContext(Dispatchers.IO) {
        try {
            val response = api.getSessions(
                offset, 15, target.serializedName, gameType.serializedName, quiverType?.key, gender?.key,
                (location as? Continent)?.serializedName, (location as? Country)?.code, (location as? Spot)?._id?.value,
                hashtag?.getText(), boardType?.serializedName, nationality?.code, age?.min, age?.max, weight?.min, weight?.max
            )
            if (response.isSuccessful) {
                sessionDao.insertAll(response.body()?.items.orEmpty())
                CallSuccess(response.code(), response.body())
            } else {
                response.parseError().let { CallError(response.code(), it?.code, it?.formattedMessage ?: response.message()) }
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    /** Bumped after each change of a stored session that the feed shows, so that it reads them again. */
    private val feedChanges = MutableStateFlow(0)

    /** The stored sessions of [ids], in their order, read again after each like. */
    fun getFeedRiders(ids: List<Any>): Flow<List<Session>> =
        feedChanges.map { withContext(Dispatchers.IO) { ids.mapNotNull { (it as? Id)?.let(sessionDao::getSession) } } }

    /** The first comments of the session [sessionId], all at once. */
    suspend fun fetchComments(sessionId: String): TypedResult<PagedResponse<Comment>> =
        typedCall { api.getSessionComments(sessionId, 0, 100).awaitResponse() }

    /** All replies to the comment [commentId]. */
    suspend fun getReplies(commentId: String): TypedResult<List<Comment>> =
        typedCall { api.getCommentReplies(commentId, 0, 100) }.let { TypedResult(it.value?.items, it.code, it.error, it.message) }

    /** Posts [text] with its mentions [taggings] as a comment on the session [sessionId]. */
    suspend fun createComment(sessionId: String, text: String, taggings: List<TaggingSave>): TypedResult<EntityIdResponse> =
        typedCall { api.commentOnSession(sessionId, AddCommentRequest(text, taggings)) }

    /** Posts [text] with its mentions [taggings] as a reply to the comment [commentId]. */
    suspend fun replyToComment(commentId: String, parentId: String?, text: String, taggings: List<TaggingSave>): TypedResult<EntityIdResponse> =
        typedCall { api.replyToComment(parentId ?: commentId, AddCommentRequest(text, taggings)) }

    suspend fun deleteComment(commentId: String): TypedResult<BaseResponse> = typedCall { api.deleteComment(commentId) }

    /** Likes [comment], or takes the like back when it is liked already. */
    suspend fun unlikeComment(comment: Comment): TypedResult<EntityIdResponse> {
        val id = comment.resolveCommentId() ?: return TypedResult(null, -1, null, "Missing comment id")
        return typedCall { if (comment.liked == true) api.unlikeComment(id) else api.likeComment(id) }
    }

    /** The page at [offset] of the users who liked the session [sessionId]. */
    suspend fun fetchLikes(sessionId: String, offset: Int): ApiResult =
        typedCall { api.getSessionLikes(sessionId, offset, 50) }.let { ApiResult(it.value, it.code, it.error, it.message) }

    /** The stored session [id], or null when it isn't stored. */
    fun getSessionById(id: Id): Session? = sessionDao.getSession(id)

    /** Likes [session], or takes the like back when it is liked already. */
    suspend fun likeSession(session: Session, like: Boolean): ApiResult {
        val id = session.id?.value ?: return ApiResult(status = -1, message = "Missing session id")
        return try {
            val response = withContext(Dispatchers.IO) { (if (like) api.likeSession(id) else api.unlikeSession(id)).execute() }
            if (response.isSuccessful) {
                val likes = (session.totalLikes ?: 0) + if (like) 1 else -1
                withContext(Dispatchers.IO) { sessionDao.insertAll(listOf(session.copy(totalLikes = likes.coerceAtLeast(0), liked = like))) }
                feedChanges.value++
                sessionChanges.value++
            }
            ApiResult(response.body(), response.code(), if (response.isSuccessful) null else response.parseError(), response.message())
        } catch (e: Exception) {
            ApiResult(status = -1, message = e.message)
        }
    }

    /** The page at [page] of the sessions of the rider [userId] in [gameType], stored for the profile to read them back. */
    suspend fun loadSessions(page: Int, gameType: GameType, userId: String): ResultWrapper = withContext(Dispatchers.IO) {
        try {
            val response = api.getSessions(
                page, 15, userId, gameType.serializedName, null, null, null, null, null, null, null, null, null, null, null, null
            )
            if (response.isSuccessful) {
                sessionDao.insertAll(response.body()?.items.orEmpty())
                feedChanges.value++
                CallSuccess(response.code(), response.body())
            } else {
                response.parseError().let { CallError(response.code(), it?.code, it?.formattedMessage ?: response.message()) }
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    /** The recorded route's points (tracking_points), as the singleton component hands them on. */
    var routeRepository: Scheduler? = null

    /** The app's Gson, which the drafts submitter writes the upload bodies with. */
    var json: Gson = Gson()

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
        this.json = gson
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
                    CallSuccess(response.raw().code, response.body()!!)
                } else {
                    CallError(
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
            is CallError, is FailureResult -> Unit
            is CallSuccess -> sessionDao.insertAll((result.data as PagedResponse<Session>).items.orEmpty())
        }
        return result
    }

    suspend fun loadProfile(id: String): ApiResult {
        return try {
            val response = api.getSession(id)
            return if (response.raw().isSuccessful) {
                // Save the returned items to the local database
                sessionDao.insertAll(response.body()?.items ?: emptyList<Session>())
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

    /** The BigAir session that the BigAir [draft] joins: the user's session covering the draft's time, if any. */
    suspend fun fetchSession(draft: app.model.BigAir): ApiResult =
        call { api.combineSessions(draft.common.recordedAt, draft.common.duration, GameType.BIG_AIR.serializedName) }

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

    companion object {
        /** Deflates the UTF-8 bytes of [input] in one pass, as the session upload sends them. */
        @JvmStatic
        fun compress(input: String): ByteArray {
            val bytes = input.toByteArray(Charsets.UTF_8)
            val deflater = java.util.zip.Deflater()
            deflater.setInput(bytes)
            deflater.finish()
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
            deflater.end()
            return out.toByteArray()
        }
    }
}
