/*
 * Fits the map camera to the session's points, once. If no redraw is pending, it first runs
 * SessionMapActivityCoroutine on the main dispatcher. It then gathers jump points, plus GPS track
 * points in GPS map mode. When there is at least one point, it sets pendingRedraw and hands a
 * bounds camera update to SessionMapRemoveMarkerCoroutine on main. The activity's pendingRedraw
 * flag is the shared state that turns later calls into no-ops.
 */
package app.sessiondetail.map

import app.core.Checks
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.gps

internal class SessionMapFitCoroutine(private val activity: SessionMapActivity) {

    // Moves the camera once so that all shown points fit on screen.
    suspend operator fun invoke() {
        // Once the block below has set pendingRedraw, every later call skips all of this until
        // something else clears the flag.
        if (!activity.pendingRedraw) {
            withContext(Dispatchers.Main) {
                (SessionMapActivityCoroutine(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
            // A null LiveData value gives an empty list, and points whose toLatLng returns null
            // are dropped.
            val jumpPoints = activity.viewModel.jumpsData.value
                ?.flatMap { route -> route.points.mapNotNull { pt -> pt.toLatLng() } }
                ?: emptyList()
            // GPS track points count toward the bounds only in SessionMapMode.GPS; in other modes
            // only jump points are fitted.
            val gpsPoints = if (activity.getSessionMapType() == SessionMapMode.GPS) {
                activity.viewModel.gpsPointsData.value
                    ?.mapNotNull { route -> route.gps?.mapNotNull { it.toLatLng() } }
                    ?.flatten()
                    ?: emptyList()
            } else emptyList()
            (gpsPoints + jumpPoints).takeIf { it.isNotEmpty() }?.let { points ->
                activity.pendingRedraw = true
                // LatLngBounds.Builder.build throws when nothing was included, which the
                // isNotEmpty check above rules out; a single point gives zero-size bounds at that
                // point.
                val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
                // A 32 dp margin, converted to pixels by Checks.dpToPx, is kept between the bounds
                // and the map edges.
                val update = CameraUpdateFactory.newLatLngBounds(bounds, Checks.dpToPx(32))
                withContext(Dispatchers.Main) {
                    (SessionMapRemoveMarkerCoroutine(activity, update, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }
        }
    }
}
