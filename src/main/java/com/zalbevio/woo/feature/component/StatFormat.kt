/*
 * Text for the figures the statistics views show: scores, airtime, landing force, angles,
 * durations, coordinates and how long ago something happened. Numbers use the English locale, so
 * the decimal mark is always a dot.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.text.format.DateUtils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

object StatFormat {

    /** The value with the given number of decimals, e.g. decimal(1, 12.34f) gives "12.3". */
    @JvmStatic
    fun decimal(decimals: Int, value: Float): String = String.format(Locale.ENGLISH, "%.${decimals}f", value)

    /** Whether the value has a fractional part, so that 9.5 shows its decimal and 12.0 does not. */
    @JvmStatic
    fun hasFraction(value: Float): Boolean = value % 1f != 0f

    /** Airtime in seconds, e.g. "1.23s". */
    @JvmStatic
    fun airtime(seconds: Float): String = String.format(Locale.ENGLISH, "%.2fs", seconds)

    /** Landing force in g, e.g. "4.2G". */
    @JvmStatic
    fun impact(force: Float): String = String.format(Locale.ENGLISH, "%.1fG", force)

    /** A number of seconds as "m:ss", or "h:mm:ss" from one hour on. */
    @JvmStatic
    fun duration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (hours > 0) {
            String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, rest)
        } else {
            String.format(Locale.ENGLISH, "%d:%02d", minutes, rest)
        }
    }

    /** An angle in whole degrees, e.g. "42°"; null when there is no angle. */
    @JvmStatic
    fun angle(degrees: Float?): String? = degrees?.let { "${it.roundToInt()}°" }

    /** A score as a whole number. */
    @JvmStatic
    fun score(score: Float): String = score.roundToInt().toString()

    /** A pop score, with one decimal. */
    @JvmStatic
    fun pop(score: Float): String = String.format(Locale.ENGLISH, "%.1f", score)

    /** One coordinate in degrees without its sign; the caller adds N/S or E/W. */
    @JvmStatic
    fun coordinate(degrees: Double): String = String.format(Locale.ENGLISH, "%.5f°", abs(degrees))

    /** How long ago the time in milliseconds was, e.g. "5 minutes ago", or "5 min. ago" when abbreviated. */
    @JvmStatic
    fun timeAgo(context: Context, millis: Long, abbreviated: Boolean): String {
        val flags = if (abbreviated) DateUtils.FORMAT_ABBREV_RELATIVE else 0
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, flags)
            .toString()
    }
}
