package app.repository

import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.network.ErrorParser

// Calls getQuavoLix on the owner's api and maps the response to a result.
class VersionFetchContinuation(
    // The instance whose api is called.
    private val owner: GarminSettings,
) {

    // Returns the body with its status code, the parsed error for an unsuccessful response,
    // or the exception that was thrown.
    suspend fun fetch(): Any {
        val response = try {
            owner.api.getQuavoLix()
        } catch (e: Exception) {
            return FailureResult(e)
        }
        return try {
            val raw = response.raw()
            val statusCode = raw.code
            if (!raw.isSuccessful) {
                val problem = ErrorParser.parse(response)
                val errorCode = problem?.code
                val message = problem?.formattedMessage ?: raw.message
                CallError(statusCode, errorCode, message!!)
            } else {
                CallSuccess(statusCode, response.body()!!)
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
}
