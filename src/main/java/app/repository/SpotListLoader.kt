package app.repository

import app.api.MessageApi
import app.model2.ApiResult
import app.network.ErrorParser

class SpotListLoader(private val api: MessageApi) {

    suspend fun loadFirstPage(): ApiResult {
        return try {
            val response = api.listMessages(
                offset = 0,
                pageSize = 20,
                appVersion = 400000136,
                isAndroid = 1,
            )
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

    suspend fun loadSpotSummaries(): ApiResult {
        return try {
            val response = api.getLatestMessages(
                appVersion = 400000136,
                isAndroid = 1,
            )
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
}
