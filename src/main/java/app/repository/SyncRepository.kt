package app.repository

import app.data.dao.SessionDaoImpl
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.SuccessResult
import app.api.SessionApi
import app.network.parseError
import app.model2.Session

class SyncRepository(
    private val api: SessionApi,
    private val dao: SessionDaoImpl,
) {

    suspend fun syncJumps(session: Session) {
        this.dao.database.runTask(InsertTask(this.dao, session))
    }

    suspend fun postParams(sessionType: String, params: Map<String, Any?>): Any {
        return try {
            this.api.uploadCombinedSession(sessionType, params).let { response ->
                if(response.raw().isSuccessful) {
                    ApiEmpty(response.raw().code, response.body()!!)
                } else {
                    SuccessResult(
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

}
