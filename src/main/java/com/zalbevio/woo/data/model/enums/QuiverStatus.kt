/*
 * Maps quiver status codes to named states.
 */
package com.zalbevio.woo.data.model.enums

import androidx.annotation.Keep
import app.annotation.NameAlias

@Keep
enum class QuiverStatus(val value: Int) {
    @NameAlias("retired")
    RETIRED(0),

    @NameAlias("active")
    ACTIVE(1),

    @NameAlias("other")
    OTHER(2),

    @NameAlias("deleted")
    DELETED(5);

    companion object {
        /**
         * Any code other than 0, 1, 2 or 5, such as 3, falls back to OTHER rather than null.
         */
        fun fromValue(value: Int): QuiverStatus = entries.firstOrNull { it.value == value } ?: OTHER
    }
}
