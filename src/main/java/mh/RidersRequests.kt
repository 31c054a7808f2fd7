package mh

import app.model2.ApiResult
import app.model2.MapRoute
import app.model2.Spot
import app.model2.TextResource
import app.repository.LeaderboardRepository
import com.zalbevio.woo.feature.riders.RidersViewModel

/** A riders page, under the argument names the riders loaders give. */
suspend fun LeaderboardRepository.loadBoardPage(page: Int, filter: MapRoute, spot: Spot?, showCountry: Boolean): ApiResult =
    loadBoardPage(page, filter, spot, showCountry)

/** The failure's text, or [fallback] when the backend gave none. */
fun ApiResult.textFor(fallback: Int): TextResource = getErrorMessage(fallback)

/** Shows the text as a message on the riders screen. */
fun RidersViewModel.showMessage(message: TextResource) = postMessage(app.model2.SpotMessage(message))
