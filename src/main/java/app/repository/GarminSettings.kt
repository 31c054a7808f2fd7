package app.repository

import app.api.GarminApi
import app.data.model.ResultWrapper
import app.model2.ApiResult
import app.network.ErrorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GarminSettings(
    internal val preferenceRepository: FilterPreferences,
    internal val api: GarminApi
) {

    suspend fun syncPreferences(): Any? {
        val result = withContext(Dispatchers.IO) {
            val state = syncGarminState()
            when {
                !state.isSuccess -> ResultWrapper.Error(
                    code = ErrorCode.SERVER_ERROR,
                    serverMessage = state.message
                )

                state.data == null -> ResultWrapper.Error(ErrorCode.EMPTY_RESPONSE)
                else -> ResultWrapper.Success(state.data)
            }
        }
        return result.map { }
    }

    suspend fun syncGarminState(): ApiResult {
        return try {
            val response = api.getGarminConnection()
            val status = response.body()
            when {
                response.raw().isSuccessful -> {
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
            ApiResult(code = -1, message = e.message)
        }
    }

    suspend fun fetchAfterDelay(sessionId: Long): ApiResult {
        return try {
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

    fun setGarminEnabled(enabled: Boolean) {
        preferenceRepository.isGarminEnabled = enabled
        preferenceRepository.putBoolean("garmin_enabled", enabled)
    }
}
