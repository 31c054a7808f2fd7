package util

/** The error a call ended with, as an Exception for the screens' result types. */
fun toException(error: Throwable): Exception = error as? Exception ?: RuntimeException(error)
