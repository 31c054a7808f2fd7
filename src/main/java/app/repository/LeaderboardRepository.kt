/*
 * Fetches leaderboard and live board pages from LeaderboardApi and turns each outcome into an
 * ApiResult. Every method follows the same path: it builds the query arguments and calls the API.
 * An HTTP success returns the body and code. An HTTP failure returns the ErrorParser result with
 * the code and status message. Anything thrown, including errors the method raises itself, returns
 * code -1 with the exception message. The class holds no state beyond the api.
 */
package app.repository

import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.LeaderboardMetricType
import app.api.LeaderboardApi
import app.network.ErrorParser
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.enums.QuiverModelType as LeaderboardSort
import app.model2.AgeFilter
import app.model2.ApiResult
import app.model2.Continent
import app.model2.Country
import app.model2.Hashtag
import app.model2.LeaderboardFilter
import app.model2.LeaderboardQuery
import app.model2.Location
import app.model2.MapRoute
import app.model2.Spot
import app.model2.VersionedId

class LeaderboardRepository(private val api: LeaderboardApi) {

    suspend fun loadLeaderboard(
        limit: Int,
        gameType: GameType,
        targetType: FilterTargetType,
        sort: LeaderboardSort?,
        metric: LeaderboardMetricType,
        gender: Gender?,
        location: Location?,
        filter: LeaderboardFilter,
        hashtag: Hashtag?,
        boardType: BoardType?,
        country: Country?,
        age: AgeFilter?,
        metricRange: LeaderboardQuery?,
        page: Int
    ): ApiResult {
        var country1: String? = null
        var spotId: VersionedId? = null
        // The location is spread over three arguments. A Continent sends its serialized name as
        // continent. A Country sends its code as country1 and a Spot sends its spot id, each with
        // an empty continent. A null location sends only the empty continent. The separate country
        // parameter is sent on its own argument, independent of country1.
        val continent = when (location) {
            is Continent -> location.serializedName
            is Country -> {
                country1 = location.code
                ""
            }
            is Spot -> {
                spotId = location.spotId
                ""
            }
            else -> {
                ""
            }
        }
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        return try {
            // from and to are read from filter, and integer division truncates them, so 90500 ms
            // is sent as 90.
            with(filter) {
                // time bounds are sent in seconds
                val response = api.getLeaderboard(limit,
                    page,
                    gameType.serializedName,
                    continent,
                    targetType.serializedName,
                    sort?.key,
                    metric.serializedName,
                    gender?.key,
                    spotId?.value,
                    from?.timeInMillis?.div(1000),
                    to?.timeInMillis?.div(1000),
                    country1,
                    hashtag?.text,
                    boardType?.serializedName,
                    country?.code,
                    age?.minAge,
                    age?.maxAge,
                    metricRange?.minJumps?.toInt(),
                    metricRange?.maxJumps?.toInt()
                )
                // isSuccessful covers HTTP codes 200 to 299, so a 404 takes the error branch with
                // its status message.
                if (response.raw().isSuccessful)
                    ApiResult(body = response.body(), code = response.raw().code)
                else
                    ApiResult(error = ErrorParser.parse(response), code = response.raw().code, serverDescription = response.raw().message)
            }
        } catch (e: Exception) {
            // -1 marks a failure that produced no HTTP code, such as a thrown network or parsing
            // exception.
            ApiResult(code = -1, serverDescription = e.message)
        }
    }

    /**
     * Requests one page of 30 live entries for the route, using location as a spot filter, or as a
     * country filter when isCountry is true.
     */
    suspend fun loadBoardPage(
        page: Int,
        route: MapRoute,
        location: Spot?,
        isCountry: Boolean
    ): ApiResult {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        return try {
            // The when has no else branch, so it must cover every MapRoute value to compile.
            val path = when (route) {
                MapRoute.RIDERS -> "riders"
                MapRoute.JUMPS -> "jumpslist"
                MapRoute.LEADERBOARD -> "leaderboard"
            }
            // At most one of spotId and countryCode is non-null; with a null location both are
            // sent as null.
            val spotId = location?.takeIf { !isCountry }?.spotId?.value
            val countryCode = location?.takeIf { isCountry }?.countryCode
            val response = api.getLiveSpots(path, page, 30, spotId, countryCode)
            if (response.raw().isSuccessful)
                ApiResult(body = response.body(), code = response.raw().code)
            else
                ApiResult(error = ErrorParser.parse(response),
                    code = response.raw().code,
                    serverDescription = response.raw().message)
        } catch (e: Exception) {
            ApiResult(code = -1, serverDescription = e.message)
        }
    }

    /**
     * Only LEADERBOARD and JUMPS are served here, and JUMPS maps to "jumps" rather than the
     * "jumpslist" used by loadBoardPage.
     */
    suspend fun loadCountryBoard(route: MapRoute, countryCode: String, page: Int): ApiResult {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        return try {
            val spotType = when (route) {
                MapRoute.LEADERBOARD -> "leaderboard"
                MapRoute.JUMPS -> "jumps"
                else -> {
                    // The catch below catches this throw, so an unsupported route returns an
                    // ApiResult with code -1 and this message.
                    throw UnsupportedOperationException("Live country isn't supported for type $route")
                }
            }
            val response = api.getLiveCountry(spotType, countryCode, page, 30)
            if (response.raw().isSuccessful)
                ApiResult(body = response.body(), code = response.raw().code)
            else
                ApiResult(error = ErrorParser.parse(response),
                    code = response.raw().code,
                    serverDescription = response.raw().message)
        } catch (e: Exception) {
            ApiResult(code = -1, serverDescription = e.message)
        }
    }
}
