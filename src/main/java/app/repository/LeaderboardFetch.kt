/*
 * Requests one page of leaderboard sessions through the repository's API, with every filter given
 * at construction, and wraps the outcome in CallSuccess, CallError or FailureResult. A null filter
 * reaches the API call as a null argument. A non-null filter is first turned into a key, a
 * serialized name, text, a country code or a whole number.
 */
package app.repository

import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import app.model2.AgeFilter
import app.model2.Country
import app.model2.Hashtag
import app.model2.WeightFilter
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.enums.QuiverModelType as LeaderboardSort
import app.data.model.CallError
import app.data.model.FailureResult
import app.data.model.CallSuccess
import app.repository.calls.getSerializedName
import app.repository.calls.getSessions
import app.repository.calls.text
import util.parseError

class LeaderboardFetch(
    private val repository: SessionRepository,
    private val pageNumber: Int,
    private val targetType: FilterTargetType,
    private val gameType: GameType,
    private val leaderboardFilter: LeaderboardSort?,
    private val genderFilter: Gender?,
    private val dateFilter: String?,
    private val metricFilter: String?,
    private val locationFilter: String?,
    private val hashtagFilter: Hashtag?,
    private val boardTypeFilter: BoardType?,
    private val nationalityFilter: Country?,
    private val ageFilter: AgeFilter?,
    private val weightFilter: WeightFilter?
)
{

    suspend fun getSessions() = try {
        // Each page holds 15 entries. The age and weight ranges are split into separate min and
        // max arguments, each converted with toInt(), and a missing bound stays null.
        val response = repository.api.getSessions(
            pageNumber = pageNumber,
            pageAmount = 15,
            targetType = targetType.getSerializedName(),
            gameType = gameType.getSerializedName(),
            leaderboardFilter = leaderboardFilter?.key,
            genderFilter = genderFilter?.key,
            dateFilter = dateFilter,
            metricFilter = metricFilter,
            locationFilter = locationFilter,
            hashtagFilter = hashtagFilter?.text,
            boardTypeFilter = boardTypeFilter?.getSerializedName(),
            nationalityFilter = nationalityFilter?.code,
            minAgeFilter = ageFilter?.min?.toInt(),
            maxAgeFilter = ageFilter?.max?.toInt(),
            minWeightFilter = weightFilter?.min?.toInt(),
            maxWeightFilter = weightFilter?.max?.toInt()
        )
        if (response.raw().isSuccessful) {
            // If a successful response has a null body, the !! throws, and the catch below turns
            // that into a FailureResult.
            CallSuccess(response.raw().code, response.body()!!)
        } else {
            // The error code and message come from parseError when it yields them; otherwise the
            // message falls back to the HTTP status message.
            CallError(
                response.raw().code,
                parseError(response)?.code,
                parseError(response)?.message ?: response.raw().message
            )
        }
    } catch (e: Exception) {
        // Any exception, whether from building the arguments or from the call itself, ends up here
        // instead of propagating.
        FailureResult(e)
    }
}
