package app.sessiondetail.map

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity

internal class SessionMapShowMarkersCoroutine(private val activity: SessionMapActivity, private val points: List<*>) {

    suspend operator fun invoke() {
        activity.drawGpsPoints(points)
        activity.refreshJumps()
    }
}
