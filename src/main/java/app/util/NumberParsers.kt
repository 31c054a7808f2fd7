package app.util

/** Number parsing of stored texts. */
object NumberParsers {
    /** [text] as an Int, or null when it is no whole number. */
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()

    /** [text] as an Int, or null when it is missing or no whole number (the profile form's weight). */
    @JvmStatic
    fun toIntOrNull(text: String?): Int? = text?.toIntOrNull()
}
