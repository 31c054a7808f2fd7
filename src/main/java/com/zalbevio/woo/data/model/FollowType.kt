package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** Which side of a rider's follow list to load. */
@Keep
enum class FollowType(val serializedName: String) {
    @NameAlias("followers")
    FOLLOWERS("followers"),

    @NameAlias("following")
    FOLLOWING("following")
}
