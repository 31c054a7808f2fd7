/*
 * Passes the receiver's E to the request body's FormBody handler.
 */
package app.channel

import app.body.FormBody
import io.ktor.utils.io.t

suspend fun t.readChannel(verifier: CallBody) {
    val verifierSource = verifier.source as FormBody
    verifierSource.handler(this.E)
}
