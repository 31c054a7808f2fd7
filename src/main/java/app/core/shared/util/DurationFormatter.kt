package app.core.shared.util

/** The duration clock under the name the pro ride screen gives it: [seconds] as "m:ss" or "h:mm:ss"; [style] 0. */
object DurationFormatter {
    fun format(seconds: Float, style: Int): String? = formatting.DurationFormatter.formatDuration(style, seconds)
}
