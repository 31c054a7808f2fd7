package app.sessiondetail.map

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity

internal class SessionMapShowRoutesCoroutine(private val activity: SessionMapActivity, private val routes: List<*>) {

    suspend operator fun invoke() {
        activity.drawJumps(routes)
        activity.refreshJumps()
    }
}
