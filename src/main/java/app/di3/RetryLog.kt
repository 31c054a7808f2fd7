package app.di3

import org.lighthousegames.logging.KmLogging
import org.lighthousegames.logging.logging

// The logging library's JVM build sets itself up only when its KmLogging object starts before the first logger.
private val log = KmLogging.let { logging("HttpClient") }

/** Logs a step of the 401 retry of the Ktor client. */
internal fun kmLogMessagex(message: String) {
    log.info { message }
}
