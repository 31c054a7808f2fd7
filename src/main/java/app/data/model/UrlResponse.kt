/*
 * Reply carrying a single url string, null until set.
 */
package app.data.model

import app.annotation.NameAlias

class UrlResponse : BaseResponse() {

    @NameAlias("url")
    var url: String? = null
}
