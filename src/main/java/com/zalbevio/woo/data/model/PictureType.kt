package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** What a picture shows: a rider's profile picture, the cover of a profile, or a session photo. */
@Keep
enum class PictureType(val serializedName: String) {
    @NameAlias("user")
    USER("user"),

    @NameAlias("cover")
    COVER("cover"),

    @NameAlias("session")
    SESSION("session")
}
