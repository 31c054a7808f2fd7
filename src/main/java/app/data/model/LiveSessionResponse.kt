/*
 * Reply carrying a numeric live session id, null until set.
 */
package app.data.model

import app.annotation.NameAlias

class LiveSessionResponse : BaseResponse() {

    @NameAlias("live_session_id")
    var liveSessionId: Long? = null
}
