package formatting

import com.zalbevio.woo.feature.component.StatFormat

/** Times as the session statistics show them; no value gives no text. */
object TimeFormat {
    /** Seconds with the given number of decimals, e.g. formatSeconds(1, 1.23f) gives "1.2s". */
    fun formatSeconds(decimals: Int, seconds: Float?): String? = seconds?.let { StatFormat.decimal(decimals, it) + "s" }

    /** A duration in seconds, as "m:ss" or "h:mm:ss". */
    fun formatDuration(seconds: Long?): String? = seconds?.let { StatFormat.duration(it) }
}
