package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** The sport the sensor is set up for. */
@Keep
enum class Sport(val serializedName: String) {
    @NameAlias("kite")
    KITE("kite"),

    @NameAlias("wake")
    WAKE("wake"),

    @NameAlias("snow")
    SNOW("snow")
}
