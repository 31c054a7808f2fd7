/*
 * Reply fields that the response classes built on it inherit, each bound to a JSON key by
 * @NameAlias.
 */
package app.data.model

import app.annotation.NameAlias

open class BaseResponse {

    @NameAlias("message")
    var message: String? = null

    @NameAlias("status")
    var status: String? = null

    @NameAlias("code")
    var code: Int? = null

    /** The message, as the compiled callbacks (LikeUpdateCallback) read it. */
    fun message(): String? = message

    val formattedMessage: String?
        get() {
            // E.g. "Denied" with code 403 gives "Denied (403)"; a null code gives the bare
            // message.
            val code = code ?: return message
            return "$message ($code)"
        }
}
