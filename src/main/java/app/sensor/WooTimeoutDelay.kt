package app.sensor

import kotlinx.coroutines.delay

/**
 * Waits one second; serves as the timeout in [WooRaceCoroutine].
 */
internal suspend fun WooTimeoutDelay() {
    delay(1000L)
}
