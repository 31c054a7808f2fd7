package common

/** The message a failed call shows: the exception's own, else its description. */
fun Throwable.toErrorMessage(): String = message ?: toString()
