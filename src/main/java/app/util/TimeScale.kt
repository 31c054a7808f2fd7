package app.util

import java.util.concurrent.TimeUnit

/** The unit a stored time value is counted in. */
enum class TimeScale(val unit: TimeUnit) {
    MILLISECONDS(TimeUnit.MILLISECONDS)
}
