package com.zalbevio.woo.data.model

import androidx.annotation.Keep

/**
 * How a trick was landed, as the sensor and the backend name it. The code names no landing value,
 * so none is listed: an unknown name reads as no landing.
 */
@Keep
enum class TrickLanding(val serializedName: String) {
    ;

    companion object {
        fun fromSerializedName(serializedName: String?): TrickLanding? =
            entries.firstOrNull { it.serializedName == serializedName }
    }
}
