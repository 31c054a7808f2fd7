package app.http

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

/** The text of an error answer; empty when the backend sent no body. */
suspend fun HttpResponse.readErrorText(): String = bodyAsText()
