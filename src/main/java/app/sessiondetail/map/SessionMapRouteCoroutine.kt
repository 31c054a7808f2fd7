/*
 * Draws each jump route on the map. Each route's gpsGroups split it into approach, jump and
 * landing points, and a missing split counts as three empty lists. SessionMapJumpPartsCoroutine
 * draws those parts on the main dispatcher. After all routes, SessionMapListCoroutine runs once on
 * main.
 */
package app.sessiondetail.map

import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import app.model2.Air as SessionGpsRoute
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal class SessionMapRouteCoroutine(
    private val items: List<SessionGpsRoute>,
    private val helper: GoogleMapWrapper,
    private val activity: SessionMapActivity,
) {

    suspend operator fun invoke() {
        items.forEach { route ->
            val parts = route.gpsGroups()
            // The approach points are passed on as the takeoff part.
            val fullTakeoff = parts?.approachPoints ?: emptyList()
            val jumpPoints = parts?.jumpPoints ?: emptyList()
            val landingPoints = parts?.landingPoints ?: emptyList()
            withContext(Dispatchers.Main) {
                (SessionMapJumpPartsCoroutine(helper, fullTakeoff, activity, jumpPoints, landingPoints, route, null)
                    as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
        // This runs even when items is empty, so the list step always follows the drawing.
        withContext(Dispatchers.Main) {
            (SessionMapListCoroutine(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
