/*
 * Loads one page of a leaderboard and caches the returned sessions in the local session table. The
 * constructor holds every query parameter, and load() is the only entry point. It turns the
 * location filter into one of three filter strings and runs fetchLeaderboard on the IO dispatcher.
 * On success it writes the page's sessions through the session DAO. The call result is returned
 * unchanged in every case, so callers handle errors and failures themselves.
 */
package app.repository

import androidx.room.withTransaction
import app.data.model.CallError
import app.data.model.FailureResult
import app.data.model.PagedResponse
import app.data.model.ResultWrapper
import app.data.model.CallSuccess
import app.repository.calls.fetchLeaderboard
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.enums.QuiverModelType as LeaderboardSort
import app.model2.AgeFilter
import app.model2.Continent
import app.model2.Country
import app.model2.Hashtag
import app.model2.LeaderboardQuery
import app.model2.LocationFilter
import app.model2.Session
import app.model2.Spot
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedLoaderCoroutine(
    private val source: LocationFilter,
    private val repository: SessionRepository,
    private val pageNumber: Int,
    private val filterTarget: FilterTargetType,
    private val gameType: GameType,
    private val sortOption: LeaderboardSort,
    private val timeFilter: Gender,
    private val hashtagFilter: Hashtag,
    private val boardType: BoardType,
    private val loaderState: Country,
    private val filterState: AgeFilter,
    private val query: LeaderboardQuery
) {
    suspend fun load(): ResultWrapper {
        var stringA = ""
        var stringB: String? = null
        var stringC: String? = null
        // Only the branch matching the filter's runtime type fills its string, and the other two
        // keep their initial values. For example, a Country filter sends its code as countryFilter
        // and leaves boardFilter null.
        when (source) {
            is Continent -> {
                stringA = source.serializedName
            }
            is Country -> {
                stringB = source.code
            }
            is Spot -> {
                stringC = source.spotId.value
            }
        }
        // The network call runs on Dispatchers.IO, and load suspends until it returns.
        val result = withContext(Dispatchers.IO) {
            fetchLeaderboard(
                repository = repository,
                pageNumber = pageNumber,
                filterTarget = filterTarget,
                gameType = gameType,
                sortOption = sortOption,
                timeFilter = timeFilter,
                continentFilter = stringA,
                countryFilter = stringB,
                boardFilter = stringC,
                hashtagFilter = hashtagFilter,
                boardType = boardType,
                loaderState = loaderState,
                filterState = filterState,
                query = query,
            )
        }
        // Only a success touches the database; the error and failure branches leave the cache as
        // it was.
        when (result) {
            is CallError -> {

            }
            is CallSuccess -> {
                // Null items become an empty list, so insertAll always receives a list.
                val items: List<Session> = (result.data as PagedResponse<Session>).items ?: emptyList()
                // Page 0 is inserted inside a Room transaction. Later pages are inserted with a
                // plain insertAll call.
                if (pageNumber == 0) {
                    val dao = repository.sessionDao
                    dao.database.withTransaction {
                        dao.insertAll(items)
                    }
                } else {
                    repository.sessionDao.insertAll(items)
                }
            }
            is FailureResult -> {

            }
        }
        // The same result object goes back to the caller whichever branch ran.
        return result
    }
}
