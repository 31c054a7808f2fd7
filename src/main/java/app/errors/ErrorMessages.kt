package app.errors

import app.core.Checks

/** The text to show for a failed call's [error]. */
fun toErrorMessage(error: Throwable?): String = Checks.errorMessage(error)
