/*
 * Fetches nearby spots, spot searches, spot pictures and kite analytics from SpotApi. Each
 * response becomes an ApiResult: the body and code on success, or the code, parsed error and
 * message on an HTTP failure. A call that throws gives code -1 with the exception's message. Kite
 * analytics also go through an in-memory cache held in one field. getSpotsAnalytics decides when
 * to refetch, and findSpot picks one spot out of whatever getSpotsAnalytics returns.
 */
package app.repository

import app.api.SpotApi
import app.data.model.JumpStatistics
import app.model2.ApiResult
import app.network.ErrorParser
import java.util.Calendar
import timber.log.Timber

class SpotsAnalyticsService(
    val api: SpotApi,
) {
    /**
     * Holds the time in milliseconds when the result was stored, together with that result. The
     * initial null result makes the first getSpotsAnalytics call fetch.
     */
    private var cache: Pair<Long, ApiResult?> = Pair(0L, null)

    // pictures are always requested in pages of 15
    suspend fun fetchSpotPictures(uuid: String, page: Int) = this.api.getSpotPictures(uuid, page, 15)

    suspend fun requestSpots(latitude: Double?, longitude: Double?): ApiResult {
        return try {
            // The third argument is fixed, so only the coordinates vary. Null coordinates are
            // passed through as they are.
            val response = api.getNearbyLocations(latitude, longitude, 200_000)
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

    suspend fun requestAnalytics(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
    ): ApiResult {
        return try {
            // The fourth search argument is always null here, and all three filters may be null at
            // once.
            val response = api.searchSpots(query, latitude, longitude, null)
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

    /** All spots' kite analytics (JumpStatistics), which the spot panel's analytics tab reads its spot's from. */
    suspend fun requestKiteAnalytics(): ApiResult {
        return try {
            // Only the way the response is obtained differs from the other requests. The folding
            // into ApiResult is the same.
            val response = StatusRefreshContinuation(this).fetch()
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

    suspend fun getSpotsAnalytics(): ApiResult {
        val cachedSpots = cache.second
        // A failed cached result counts as empty. It is refetched on the next call, and the new
        // result is stored even when it fails as well.
        if (cachedSpots == null || !cachedSpots.isSuccess) {
            Timber.d("Retrieving spots analytics - Nothing in cache")
            val result = requestKiteAnalytics()
            // The store time is taken after the request returns, so the four hours run from the
            // end of the fetch.
            cache = Pair(Calendar.getInstance().timeInMillis, result)
            return result
        } else if (Calendar.getInstance().timeInMillis - cache.first > 14_400_000) {
            // A successful cached result is kept for four hours
            val result = requestKiteAnalytics()
            // When the cache has expired, a failed refetch leaves the cache unchanged and returns
            // the stale success, so the next call tries again. Example: a result stored at 0 ms is
            // refetched by a call at 14,400,001 ms, while a call at exactly 14,400,000 ms still
            // gets the cached result.
            if (result.isSuccess) {
                Timber.d("Retrieved spots analytics - Cache expired")
                val timeInMillis = Calendar.getInstance().timeInMillis
                cache = Pair(timeInMillis, result)
                return result
            } else {
                Timber.d("Returning spots analytics - Cached (retrieve failed)")
                return cachedSpots
            }
        } else {
            Timber.d("Returning spots analytics - Cached")
            return cachedSpots
        }
    }

    suspend fun findSpot(spotName: String): ApiResult {
        val allSpots = getSpotsAnalytics()
        // The data is read as JumpStatistics. Null data gives a pair of two nulls, while the code,
        // error and message are still copied from the analytics result.
        val data = allSpots.data as JumpStatistics?
        return ApiResult(
            data = Pair(data?.getItem(spotName), data?.getJumpDistributionList()),
            code = allSpots.code,
            error = allSpots.error,
            message = allSpots.message
        )
    }
}
