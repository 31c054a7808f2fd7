package app.repository

/** A recorded point's time, epoch milliseconds, as the drafts tables store it. */
fun Long.toTimestamp(): Long = this
