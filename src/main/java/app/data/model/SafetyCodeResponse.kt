/*
 * Reply holding a safety code string, null until set.
 */
package app.data.model

import app.annotation.NameAlias

class SafetyCodeResponse : BaseResponse() {

    @NameAlias("safety_code")
    var safetyCode: String? = null
}
