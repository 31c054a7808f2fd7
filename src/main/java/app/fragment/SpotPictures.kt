package app.fragment

import app.model2.ApiResult
import app.network.ErrorParser
import app.repository.SpotsAnalyticsService

/** The spot's details (its thrones, ranks and gallery preview), folded into a result like the other calls. */
suspend fun SpotsAnalyticsService.fetchByKeySuspend(key: String): ApiResult =
    try {
        val response = api.getSpot(key)
        if (response.raw().isSuccessful) ApiResult(data = response.body(), code = response.raw().code)
        else ApiResult(code = response.raw().code, errorBody = ErrorParser.parse(response), errorMessage = response.raw().message)
    } catch (e: Exception) {
        ApiResult(code = -1, errorMessage = e.message)
    }
