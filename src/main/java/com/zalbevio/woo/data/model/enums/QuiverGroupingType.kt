/*
 * Lists the two ways quivers can be grouped, each carrying its serialized name.
 */
package com.zalbevio.woo.data.model.enums

import androidx.annotation.Keep
import app.annotation.NameAlias

@Keep
enum class QuiverGroupingType(val serializedName: String) {
    @NameAlias("kite")
    KITE("kite"),

    @NameAlias("size")
    SIZE("size")
}
