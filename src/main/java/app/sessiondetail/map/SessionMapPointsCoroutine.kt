/*
 * Draws each session track as a polyline. For every track, its points are turned into LatLng
 * values, and points that give null are skipped. The track's line is passed with those points to
 * SessionMapPolylineCoroutine on the main dispatcher. Each track gets its own switch to main, and
 * an empty list draws nothing.
 */
package app.sessiondetail.map

import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import app.model2.SessionGps as SessionTrack
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal class SessionMapPointsCoroutine(
    private val items: List<SessionTrack>,
    private val helper: GoogleMapWrapper,
    private val activity: SessionMapActivity,
) {

    /**
     * Tracks are drawn one after another in list order, since each withContext call suspends until
     * its polyline step finishes.
     */
    suspend operator fun invoke() {
        items.forEach { route ->
            val latlngPoints = route.points.mapNotNull { it.toLatLng() }
            withContext(Dispatchers.Main) {
                (SessionMapPolylineCoroutine(helper, latlngPoints, route.line, activity, null)
                    as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }
}
