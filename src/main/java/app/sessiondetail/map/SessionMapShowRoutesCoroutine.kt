/*
 * Shows jump routes, then refreshes the jumps and refits the camera.
 */
package app.sessiondetail.map

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity

/**
 * Built like SessionMapShowMarkersCoroutine, but it takes routes instead of points.
 */
internal class SessionMapShowRoutesCoroutine(private val activity: SessionMapActivity, private val routes: List<*>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The elements are not checked here; only drawJumps reading them would expose a non-Air
        // entry.
        @Suppress("UNCHECKED_CAST")
        activity.drawJumps(routes as List<app.model2.Air>)
        activity.refreshJumps()
        SessionMapFitCoroutine(activity).invoke()
    }
}
