package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** A permission the rider grants the app on Garmin Connect; the app needs the required ones. */
@Keep
enum class GarminPermission(val required: Boolean) {
    @NameAlias("ACTIVITY_EXPORT")
    ACTIVITY_EXPORT(true)
}
