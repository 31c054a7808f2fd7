/*
 * Lists the quiver model kinds with their string key and drawable icon, and maps a key back to its
 * kind.
 */
package com.zalbevio.woo.data.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.zalbevio.woo.R
import app.annotation.NameAlias

@Keep
enum class QuiverModelType(
    val key: String,
    @DrawableRes val icon: Int,
) {
    @NameAlias("kite")
    KITE(
        key = "kite",
        icon = R.drawable.ic_sport_kite
    ),

    @NameAlias("wing")
    WING(
        key = "wing",
        icon = R.drawable.ic_kite_wing
    );

    companion object {
        /**
         * Exact, case-sensitive match, so "Kite" or any unknown key gives null.
         */
        fun fromValue(value: String): QuiverModelType? = entries.firstOrNull { it.key == value }
    }
}
