package app.ride

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideActivity.Companion.stopRide

class RideResumeCoroutine(private val activity: RideActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the ride screen's merged actions launch it in; the continuation is the coroutine's own. */
    constructor(activity: RideActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.stopRide(true)
    }

}
