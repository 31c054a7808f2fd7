package app.util

/** Number parsing of stored texts. */
object NumberParsers {
    /** [text] as an Int, or null when it is no whole number. */
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}
