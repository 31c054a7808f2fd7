package formatting

import java.util.Locale

/** Durations as the screens show them: a clock of hours, minutes and seconds. */
object DurationFormatter {

    /** [seconds] as "m:ss", or "h:mm:ss" from an hour on; [style] 0 is the clock, the only style the screens ask for. */
    @JvmStatic
    fun formatDuration(@Suppress("UNUSED_PARAMETER") style: Int, seconds: Float?): String? {
        if (seconds == null) return null
        val total = seconds.toLong().coerceAtLeast(0)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, secs)
        }
    }
}
