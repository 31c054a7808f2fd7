/*
 * Refreshes the ride's elapsed time on every ticker tick. run suspends while collecting, so
 * cancelling its coroutine stops the updates.
 */
package app.ride

import com.zalbevio.woo.feature.ride.RideViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import permissions.tickerFlow

class RideDelayedCollector(private val model: RideViewModel) {
    suspend fun run() {
        // Ticks every 500 ms, starting immediately
        val period = 500.toDuration(DurationUnit.MILLISECONDS)
        tickerFlow(0L, period).collect {
            model.updateElapsedTime()
        }
    }
}
