/*
 * Token bucket that limits retries: tokens start at maxCapacity, refill continuously at
 * refillUnitsPerSecond, and are spent or returned under one mutex. acquireCapacity and refund both
 * first credit elapsed time through refillCapacity, then adjust tokens and restart the refill
 * clock, so refillCapacity only gives a consistent count when called with the mutex held.
 */
package app.retry

import aws.smithy.kotlin.runtime.retries.delay.RetryCapacityExceededException
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class RetryBucket(
    internal val config: RetryConfig2,
) : ProcessStepper {
    internal val clock: TimeSource = TimeSource.Monotonic

    internal var tokens: Int = config.maxCapacity

    internal var lastRefill: TimeMark = clock.markNow()

    internal val mutex = Mutex()

    suspend fun acquireCapacity(amount: Int) {
        mutex.lock()
        try {
            refillCapacity()
            if (amount <= tokens) {
                tokens -= amount
            } else {
                if (config.failWhenEmpty) {
                    throw RetryCapacityExceededException()
                }

                // wait until enough capacity has been refilled, then consume all of it
                val remaining = amount - tokens
                // Rounded up to whole seconds: needing 3 more tokens at 2 per second gives
                // ceil(1.5) = 2 seconds; the mutex stays held, so other callers wait as well.
                val waitTime = ceil(remaining.toDouble() / config.refillUnitsPerSecond).toDuration(DurationUnit.SECONDS)
                delay(waitTime)
                tokens = 0
            }

            // Elapsed time was already credited above, so restarting the mark keeps it from being
            // counted twice.
            lastRefill = clock.markNow()
        } finally {
            mutex.unlock()
        }
    }

    fun refillCapacity() {
        val elapsed = lastRefill.elapsedNow().toDouble(DurationUnit.SECONDS)
        val increment = floor(elapsed * config.refillUnitsPerSecond).toInt()
        tokens = min(config.maxCapacity, tokens + increment)
    }

    suspend fun refund(amount: Int) {
        mutex.lock()
        try {
            refillCapacity()
            tokens = min(config.maxCapacity, tokens + amount)
            lastRefill = clock.markNow()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun beginAttempt(): RetryAttempt {
        acquireCapacity(config.initialTryCost)
        return RetryAttempt(this, config.initialTryAmount)
    }

    companion object
}
