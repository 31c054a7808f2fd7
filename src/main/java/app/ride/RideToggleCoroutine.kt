package app.ride

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideActivity.Companion.stopRide

class RideToggleCoroutine(private val activity: RideActivity, private val cancelled: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The form the ride screen's merged actions launch it in; the continuation is the coroutine's own. */
    constructor(activity: RideActivity, cancelled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity, cancelled)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.stopRide(cancelled)
    }
}
