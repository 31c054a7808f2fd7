/*
 * Reserves retry capacity from a shared RetryBucket, charging elevatedRetryCost for RetryKind
 * ordinals 2 and 3, otherwise retryCost.
 */
package app.retry

import w5.RetryKind

class RetryAttempt(
    val limiter: RetryBucket,
    val cost: Int,
) {
    suspend fun reserveCost(kind: RetryKind): RetryAttempt {
        val cost = when (kind.ordinal) {
            3, 2 -> limiter.config.elevatedRetryCost

            else -> limiter.config.retryCost
        }
        limiter.acquireCapacity(cost)
        return RetryAttempt(limiter, cost)
    }
}
