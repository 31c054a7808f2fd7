/*
 * Lists the report reasons, each carrying the lowercase string sent for it, which matches its
 * NameAlias.
 */
package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** Why something is reported. */
@Keep
enum class ReportComment(val serializedName: String) {
    @NameAlias("inappropriate")
    INAPPROPRIATE("inappropriate"),

    @NameAlias("spam")
    SPAM("spam"),

    @NameAlias("jump")
    JUMP("jump")
}
