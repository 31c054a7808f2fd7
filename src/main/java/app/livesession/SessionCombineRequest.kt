/*
 * Request with four nullable fields: a name, a time, WooJump entries and a kite record id.
 */
package app.livesession

import app.annotation.NameAlias

data class SessionCombineRequest(
    @NameAlias("name")
    val description: String?,

    @NameAlias("time")
    val time: Long?,

    @NameAlias("_airs")
    val airs: List<SessionSaveRequest.Session.WooJump>?,

    @NameAlias("quiver_record_id")
    val kiteId: Int?,
)
