/*
 * Wraps SessionApi calls and Room queries on the sessions table behind one injectable class. Each
 * suspend network method makes one call and folds the outcome into an ApiResult: the body and HTTP
 * code on success; a null body with the code, the parsed error and the message on an HTTP failure;
 * or code -1 with the exception message when the call throws. The query methods build Room
 * statements by hand and wrap them in SessionQuery, so callers observe the table as a Flow or as
 * LiveData. syncSession and likeSession also hand a session to StoreActionRunnable on a separate
 * WorkerThread.
 */
package app.repository

import app.data.dao.SessionDaoImpl
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.api.SessionApi
import app.network.parseError
import app.model2.Session
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.SessionQuery
import app.draft.dao.DraftGpsDao
import app.draft.dao.DraftGpsPointDao
import app.draft.dao.DraftRelationsDao
import app.filter.Range
import app.model2.ApiResult
import app.model2.Comment
import app.model2.Id
import app.network.toApiError
import app.scheduling.Scheduler
import app.thread.WorkerThread
import app.util.convert.AppUtils
import app.util3.Utils
import app.livesession.AddCommentRequest
import com.google.gson.Gson
import com.zalbevio.woo.data.model.GameType
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.Deflater
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every collaborator arrives through the injected constructor, and sessionDao supplies both the
 * insert path and the RoomDatabase that the hand-built queries run against.
 */
class SyncRepository @Inject constructor(
        private val scheduler: Scheduler,
        private val gson: Gson,
        private val config: PreferenceRepository,
        private val sessionDao: SessionDaoImpl,
        private val relationsDao: DraftRelationsDao,
        private val draftGpsDao: DraftGpsDao,
        private val draftGpsPointDao: DraftGpsPointDao,
        private val api: SessionApi
){

    suspend fun syncJumps(session: Session) {
        this.sessionDao.database.runTask(InsertTask(this.sessionDao, session))
    }

    suspend fun postParams(sessionType: String, params: Map<String, Any?>): Any {
        return try {
            this.api.uploadCombinedSession(sessionType, params).let { response ->
                if(response.raw().isSuccessful) {
                    CallSuccess(response.raw().code, response.body()!!)
                } else {
                    CallError(
                        response.raw().code,
                        response.parseError()?.code,
                        (response.parseError()?.formattedMessage ?: response.raw().message)!!
                    )
                }
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    suspend fun launchRefresh(session: Session){
        // Runs the DAO insert on Dispatchers.IO and suspends until it finishes, so the caller's
        // thread never does the database write.
        withContext(Dispatchers.IO){
            sessionDao.insert(session)
        }
    }

    suspend fun loadSessionsInRange(range: Range): ApiResult{
        try {
            // Sends the interval's start and end together with the serializedName of
            // GameType.BIG_AIR, so every request asks for that one game type.
            val response = api.combineSessions(range.interval.start, range.interval.end, GameType.BIG_AIR.serializedName)
            // isSuccessful is true only for HTTP codes 200 to 299. Any other code is kept and the
            // response is turned into an error with toApiError.
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            // -1 marks a failure that never produced an HTTP status, such as a thrown IO or
            // parsing exception. A caller can tell it apart from a real server code this way.
            return ApiResult(null, -1,message = e.message)
        }
    }
    suspend fun syncSession(session: Session): ApiResult{
        try {
            val response = api.deleteSession(session.id.value ?:"")
            return if(response.raw().isSuccessful){
                // The store starts only after a successful response and runs on its own
                // WorkerThread, so this returns without waiting for the local write.
                WorkerThread(StoreActionRunnable(this, session, 0)).start()
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    suspend fun fetchSessionDetails(sessionId: String):ApiResult{
        try {
            val response = api.deleteComment(sessionId)
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    suspend fun fetchSessionsPage(sessionId: String, page:Int): ApiResult{
        try {
            val response = api.deleteJump(sessionId, page)
            // The failure branch returns early, so the body is wrapped only after a successful
            // response.
            return if(!response.raw().isSuccessful){
                return ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
            }else {
                withContext(Dispatchers.IO){
                }
                ApiResult(response.body(), response.raw().code)
            }
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    suspend fun fetchSessionsByPage(sessionId: String, page:Int): ApiResult {
        try {
            // Follows the same flow as fetchSessionsPage, but with api.deleteJumpDistance and the
            // same id and page.
            val response = api.deleteJumpDistance(sessionId, page)
            return if(!response.raw().isSuccessful){
                return ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
            }else {
                withContext(Dispatchers.IO){
                }
                ApiResult(response.body(), response.raw().code)
            }
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    /**
     * Builds a multi-id query so that each id gets its own bound argument. The result is an
     * observable Flow that re-queries whenever the sessions table changes.
     */
    fun getSessionsByIds(ids: MutableList<Id>) : Flow<List<Session>> {
        val stmtBuilder = StringBuilder()
        stmtBuilder.append("SELECT * FROM sessions WHERE _id IN (")
        val size: Int = ids.size
        // One placeholder is written per id, so for three ids the SQL ends in an IN clause with
        // three slots. An empty list produces an IN clause with no arguments.
        Utils.appendPlaceholders(size, stmtBuilder)
        stmtBuilder.append(")")
        // The argument count passed to acquire must equal the number of placeholders, or binding
        // past it fails.
        val _statement = RoomSQLiteQuery.acquire((0 + size), stmtBuilder.toString())
        var _argIndex: Int = 1
        for (_item:Id in ids) {
            // Ids are stored as their JSON form, so each one is bound as the string from toJson. A
            // null result binds SQL NULL.
            val _tmp:String? = AppUtils.toJson(_item)
            if (_tmp == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _tmp)
            }
            // Room's bind indexes start at 1. Three ids are therefore bound at 1, 2 and 3.
            _argIndex++
        }
        // false means the query does not run in a transaction. Listing sessions makes the Flow
        // emit again after any write to that table.
        return CoroutinesRoom.createFlow(sessionDao.database, false, arrayOf<String>("sessions"), SessionQuery(sessionDao, _statement, 2))
    }

    suspend fun deleteSession(sessionId:String): ApiResult{

        try {
            val response = api.getWooGpsMap(sessionId)
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    suspend fun fetchSessionsByType(statTypeKey: String): ApiResult{
        try {
            // The metric is read from preferences at call time, so a change to selectedMetric
            // applies to the next request.
            val selectedType = this.config.selectedMetric
            val response = api.getWooGraphs(statTypeKey, selectedType.serializedName )
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    suspend fun fetchSessionsPaged(type:String, page:Int):ApiResult{
        try {
            // The third argument is fixed at 50, and only type and page vary.
            val response = api.getSessionLikes(type, page, 50)
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    fun getSessionById(id:String) :LiveData<Session?>{
        val nId:Id = Id(id)
        // Uses the same JSON id binding as getSessionsByIds, but with a single placeholder.
        val _statement:RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM sessions WHERE _id = ?")
        val _tmp:String? = AppUtils.toJson(nId)
        if (_tmp == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, _tmp)
        }
        // The LiveData re-runs the query when the sessions table is invalidated, so a local write
        // also updates observers.
        return sessionDao.database.invalidationTracker.createLiveData(arrayOf<String>("sessions"), false, SessionQuery(sessionDao, _statement, 0))
    }

    suspend fun fetchFeed(page:String):ApiResult{
        try {
            // The second and third arguments are fixed at 0 and 10, and only page comes from the
            // caller.
            val response = api.getCommentReplies(page, 0,10)
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    suspend fun postSession(sessionId: String, comment:String, tags:ArrayList<String>?):ApiResult{
        try {
            val comReq = AddCommentRequest(comment, tags)
            val response = api.commentOnSession(sessionId, comReq)
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }

    suspend fun replyToComment(sessionId: String, parentId:String?, comment:String, tags:ArrayList<String>?): ApiResult{
        try {
            val comReq = AddCommentRequest(comment, tags)
            // The check comes after the request is built but before any network call. A null
            // parentId therefore returns code -1 with a message and sends nothing.
            if(parentId==null) return ApiResult(null, -1,message = "Missing comment to reply on")
            val response = api.replyToComment(parentId, comReq)
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }

    }

    suspend fun toggleLike(comment:Comment):ApiResult{
        // The id is resolved outside the try block, so a missing id returns -1 before any request
        // is made.
        val id = comment.resolveCommentId()
        if(id==null) return ApiResult(null,-1,message = "Missing comment id")
        try {
            // Only liked == true sends an unlike. A null liked counts as not liked and sends a
            // like.
            val response = if(comment.liked==true) api.unlikeComment(id) else api.likeComment(id)
            return if(response.raw().isSuccessful){
                ApiResult(response.body(), response.raw().code)
            }else
                ApiResult(null, response.raw().code, response.toApiError(),response.raw().message)
        }catch (e:Exception){
            return ApiResult(null, -1,message = e.message)
        }
    }


    fun likeSession(session: Session){
        val sessionId = session.id.value
        if(sessionId == null) {
            Timber.Forest.e("Attempt to (dis)like a session without an id, ignoring.")
            return
        }
        // Computes the optimistic count. liked true with totalLikes 5 gives 4, and a null
        // totalLikes gives 0. liked false or null with totalLikes 5 gives 6, and a null totalLikes
        // gives 1.
        val newLikeCount =  if(session.liked==true) (session.totalLikes ?: 1) - 1 else (session.totalLikes ?: 0) + 1
        // A null liked counts as not liked, so the copy becomes liked as the count goes up by one.
        val newLikeBool = session.liked != true
        val newSession = session.copy(totalLikes = newLikeCount, liked = newLikeBool)
        // The updated copy is handed to the store before the request is sent, so the local state
        // changes at once.
        WorkerThread(StoreActionRunnable(this, newSession, 1)).start()

        val isLike = session.liked == true
        val response = if(isLike) api.unlikeSession(sessionId) else api.likeSession(sessionId)
        // enqueue makes the call asynchronous, and the callback receives the original, unmodified
        // session rather than the updated copy.
        response.enqueue(LikeUpdateCallback(this, session))
    }

    companion object{
        // Deflates the UTF-8 bytes through a buffer four times the input size until the stream ends.
        fun compress(input: String): ByteArray {
            val bytes = input.toByteArray(Charset.forName("UTF-8"))
            // For a 10-byte input the buffer is 40 bytes. An empty input gives a one-byte
            // buffer.
            val result = ByteArray(maxOf(bytes.size * 4, 1))
            val deflater: Deflater = Deflater()
            try {
                deflater.setInput(bytes)
                deflater.finish()
                // deflate returns the number of bytes it wrote, and only that many are copied out
                // on each pass.
                val out = ByteArrayOutputStream()
                while (!deflater.finished()) {
                    out.write(result, 0, deflater.deflate(result))
                }
                return out.toByteArray()
            } finally {
                deflater.end()
            }
        }
    }
}
