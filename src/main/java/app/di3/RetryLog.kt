package app.di3

import org.lighthousegames.logging.logging

private val log = logging("HttpClient")

/** Logs a step of the 401 retry of the Ktor client. */
internal fun kmLogMessagex(message: String) {
    log.info { message }
}
