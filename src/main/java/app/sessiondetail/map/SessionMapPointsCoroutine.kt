package app.sessiondetail.map

import app.map.GoogleMapWrapper
import app.model2.SessionTrack
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionMapPointsCoroutine(
    private val items: List<SessionTrack>,
    private val helper: GoogleMapWrapper,
    private val activity: SessionMapActivity,
) {

    suspend operator fun invoke() {
        items.forEach { route ->
            val latlngPoints = route.points.map { it.toLatLng() }
            withContext(Dispatchers.Main) {
                SessionMapPolylineCoroutine(
                    helper = helper,
                    latlngPoints = latlngPoints,
                    route = route,
                    activity = activity
                ).invoke()
            }
        }
    }
}
