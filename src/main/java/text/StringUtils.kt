package text

// Text helpers of the Java rows, under the names they call them by.

/** Whether the text is missing or empty. */
fun isNullOrEmpty(text: CharSequence?): Boolean = text == null || text.length == 0
