package app.cache

/** The text a failure is shown or logged with: its message, or its class when it has none. */
fun Throwable.messageOf(): String = message ?: toString()
