package app.sessiondetail.map

import app.map.GoogleMapWrapper
import app.model2.SessionGpsRoute
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionMapRouteCoroutine(
    private val items: List<SessionGpsRoute>,
    private val helper: GoogleMapWrapper,
    private val activity: SessionMapActivity,
) {

    suspend operator fun invoke() {
        items.forEach { route ->
            val parts = route.gpsGroups()
            val fullTakeoff = parts?.approachPoints ?: emptyList()
            val jumpPoints = parts?.jumpPoints ?: emptyList()
            val landingPoints = parts?.landingPoints ?: emptyList()
            withContext(Dispatchers.Main) {
                SessionMapJumpPartsCoroutine(
                    helper = helper,
                    fullTakeoff = fullTakeoff,
                    activity = activity,
                    jumpPoints = jumpPoints,
                    landingPoints = landingPoints,
                    route = route
                ).invoke()
            }
        }
        withContext(Dispatchers.Main) {
            SessionMapListCoroutine(activity).invoke()
        }
    }
}
