package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** Whose sessions or ranks a list shows: the whole community, or only the riders one follows. */
@Keep
enum class FilterTargetType(val serializedName: String) {
    @NameAlias("community")
    COMMUNITY("community"),

    @NameAlias("following")
    FOLLOWING("following")
}
