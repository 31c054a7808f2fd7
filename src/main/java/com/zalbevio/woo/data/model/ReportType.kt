package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** What a report is about; the serialized name is the first segment of the report path. */
@Keep
enum class ReportType(val serializedName: String) {
    @NameAlias("session")
    SESSION("session"),

    @NameAlias("comment")
    COMMENT("comment"),

    @NameAlias("user")
    USER("user"),

    @NameAlias("block_user")
    BLOCK_USER("block_user")
}
