package util

import app.core.Checks

/** The text to show for a failed call's exception. */
fun Throwable?.toErrorMessage(): String = Checks.errorMessage(this)
