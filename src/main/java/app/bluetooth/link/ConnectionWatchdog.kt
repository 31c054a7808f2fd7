/*
 * Polls a last-activity timestamp every two seconds. Once it is more than 20 seconds old, it logs,
 * reports to Sentry and stores CheckStatus.timeout in the failure holder.
 */
package app.bluetooth.link

import app.core.Checks
import app.ref.Holder
import app.ref.StateHolder
import app.ref.getValue
import app.ref.setValue
import app.report.FailureEvent
import io.sentry.Sentry
import timber.log.Timber

class ConnectionWatchdog(
    private val lastActivity: Holder<Long>,
    private val failureHolder: StateHolder<Any?>,
    private val userId: StateHolder<Any?>,
    private val wooId: StateHolder<*>) {

    suspend fun run() {
        Checks.delay(2000)
        // The loop has no exit of its own and ends only when its coroutine is cancelled. It
        // repeats the report on every pass while activity stays stale.
        while (true) {
            // No data from the device for more than 20 seconds
            if (System.currentTimeMillis() - lastActivity.getValue() > 20000) {
                Timber.Forest.e("[FAILED] Detected connection issue during downloading jumps from device")
                Sentry.withScope(
                    FailureEvent(
                        6,
                        userId,
                        wooId
                    )
                )
                failureHolder.setValue(CheckStatus.timeout)
            }
            Checks.delay(2000)
        }
    }

}
