package app.util

import app.core.Checks

/** The message of a failed call, for the screen to show. */
fun errorMessage(error: Throwable?): String = Checks.errorMessage(error)
