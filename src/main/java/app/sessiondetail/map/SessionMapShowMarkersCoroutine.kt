/*
 * Shows GPS tracks, then refreshes the jumps and refits the camera.
 */
package app.sessiondetail.map

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity

/**
 * Callable as a suspend function of a CoroutineScope; the scope and the continuation argument are
 * both ignored.
 */
internal class SessionMapShowMarkersCoroutine(private val activity: SessionMapActivity, private val points: List<*>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The cast does not check the elements, so wrong element types fail only once
        // drawGpsPoints uses them.
        @Suppress("UNCHECKED_CAST")
        activity.drawGpsPoints(points as List<app.model2.SessionGps>)
        activity.refreshJumps()
        SessionMapFitCoroutine(activity).invoke()
    }
}
