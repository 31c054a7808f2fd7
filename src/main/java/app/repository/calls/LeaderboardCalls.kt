package app.repository.calls

import app.api.SessionApi
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.PagedResponse
import app.data.model.ResultWrapper
import app.data.model.CallError
import app.model2.AgeFilter
import app.model2.Country
import app.model2.Hashtag
import app.model2.LeaderboardQuery
import app.model2.Session
import app.network.parseError
import app.repository.SessionRepository
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.enums.QuiverModelType
import retrofit2.Response

/*
 * The sessions call and the serialized names in the form the leaderboard fetch (app.repository.LeaderboardFetch)
 * writes them: a page of sessions by its filters, each filter by its query name (the date, metric and location
 * filters stand where the call takes the continent, the country code and the spot).
 */

suspend fun SessionApi.getSessions(
    pageNumber: Int,
    pageAmount: Int,
    targetType: String,
    gameType: String,
    leaderboardFilter: String?,
    genderFilter: String?,
    dateFilter: String?,
    metricFilter: String?,
    locationFilter: String?,
    hashtagFilter: String?,
    boardTypeFilter: String?,
    nationalityFilter: String?,
    minAgeFilter: Int?,
    maxAgeFilter: Int?,
    minWeightFilter: Int?,
    maxWeightFilter: Int?
): Response<PagedResponse<Session>> = getSessions(
    pageNumber, pageAmount, targetType, gameType, leaderboardFilter, genderFilter, dateFilter, metricFilter,
    locationFilter, hashtagFilter, boardTypeFilter, nationalityFilter, minAgeFilter, maxAgeFilter, minWeightFilter,
    maxWeightFilter
)

fun FilterTargetType.getSerializedName(): String = serializedName

fun GameType.getSerializedName(): String = serializedName

fun BoardType.getSerializedName(): String = serializedName

val Hashtag.text: String? get() = getText()

/**
 * The page [pageNumber] of the sessions by the feed's filters: the success (status and page), the backend's error
 * (status, code, message) or the failure. The caller stores the sessions.
 */
suspend fun fetchLeaderboard(
    repository: SessionRepository,
    pageNumber: Int,
    filterTarget: FilterTargetType,
    gameType: GameType,
    sortOption: QuiverModelType,
    timeFilter: Gender,
    continentFilter: String,
    countryFilter: String?,
    boardFilter: String?,
    hashtagFilter: Hashtag,
    boardType: BoardType,
    loaderState: Country,
    filterState: AgeFilter,
    query: LeaderboardQuery
): ResultWrapper = try {
    val response = repository.api.getSessions(
        pageNumber, 15, filterTarget.serializedName, gameType.serializedName, sortOption.key, timeFilter.key,
        continentFilter, countryFilter, boardFilter, hashtagFilter.getText(), boardType.serializedName, loaderState.code,
        filterState.min, filterState.max, query.min, query.max
    )
    if (response.isSuccessful) {
        CallSuccess(response.code(), response.body())
    } else {
        response.parseError().let { CallError(response.code(), it?.code, it?.formattedMessage ?: response.message()) }
    }
} catch (e: Exception) {
    FailureResult(e)
}
