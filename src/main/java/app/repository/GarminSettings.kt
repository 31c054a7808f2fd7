/*
 * Wraps GarminApi's connection endpoints into ApiResult values, turning any thrown exception into
 * code -1 with the exception's message. syncGarminState reads the connection status and, when the
 * body carries a non-null connected flag, stores it through setGarminEnabled. That method writes
 * both the in-memory isGarminEnabled field and the persisted "garmin_enabled" boolean of
 * preferenceRepository. syncPreferences runs that read on Dispatchers.IO and turns the ApiResult
 * into a CallError or a CallSuccess.
 */
package app.repository

import app.api.GarminApi
import app.data.model.ResultWrapper
import app.data.model.CallSuccess
import app.data.model.CallError
import app.model2.ApiResult
import app.network.ErrorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GarminSettings(
    internal val preferenceRepository: FilterPreferences,
    val api: GarminApi
) {

    suspend fun syncPreferences(): Any? {
        val result = withContext(Dispatchers.IO) {
            val state = syncGarminState()
            when {
                // A failed state keeps its message, or an empty string when that is null; a
                // missing code becomes -1 in every branch.
                !state.isSuccess -> CallError(
                    state.code ?: -1, null,
                    state.message.orEmpty()
                )

                // A success without data is still reported as an error with an empty message, so
                // CallSuccess is only built once data passed the null check.
                state.data == null -> CallError(state.code ?: -1, null, "")
                else -> CallSuccess(state.code ?: -1, state.data)
            }
        }
        return result
    }

    suspend fun syncGarminState(): ApiResult {
        return try {
            val response = api.getGarminConnection()
            val status = response.body()
            when {
                response.raw().isSuccessful -> {
                    // The flag is stored only when both the body and its connected value are
                    // non-null; otherwise the stored preference keeps its old value.
                    status
                        ?.connected
                        ?.also { setGarminEnabled(it) }
                    ApiResult(
                        data = status,
                        code = response.raw().code,
                    )

                }

                else -> ApiResult(
                    code = response.raw().code,
                    error = ErrorParser.parse(response),
                    message = response.raw().message,
                )
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or by reading the response ends here, and its
            // message may be null.
            ApiResult(code = -1, message = e.message)
        }
    }

    suspend fun fetchAfterDelay(sessionId: Long): ApiResult {
        return try {
            // The result carries deleteGarminSession's body and HTTP code, or the parsed error and
            // status message on a non-success status.
            val response = api.deleteGarminSession(sessionId)
            if (response.raw().isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = response.raw().code,
                )
            } else {
                ApiResult(
                    code = response.raw().code,
                    error = ErrorParser.parse(response),
                    message = response.raw().message,
                )
            }
        } catch (e: Exception) {
            ApiResult(code = -1, message = e.message)
        }
    }

    suspend fun fetchAll(): ApiResult {
        return try {
            val response = api.connectGarmin()
            if (response.raw().isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = response.raw().code,
                )
            } else {
                ApiResult(
                    code = response.raw().code,
                    error = ErrorParser.parse(response),
                    message = response.raw().message,
                )
            }
        } catch (e: Exception) {
            ApiResult(code = -1, message = e.message)
        }
    }

    /** Stores whether the Garmin account is connected, as the drafts list's disconnect confirmation calls it. */
    fun setEnabled(enabled: Boolean) = setGarminEnabled(enabled)

    /**
     * The in-memory flag and the persisted key are written one after the other, so readers of
     * either see the same value once this returns.
     */
    fun setGarminEnabled(enabled: Boolean) {
        preferenceRepository.isGarminEnabled = enabled
        preferenceRepository.putBoolean("garmin_enabled", enabled)
    }
}
