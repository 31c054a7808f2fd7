package com.zalbevio.woo.feature.quiver

import app.quiver4.QuiverKite
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus

/** The kite's fields under the names the quiver list sorts and sections by. */
val QuiverKite.quiverStatus: QuiverStatus? get() = getQuiverStatus()
val QuiverKite.modelType: QuiverModelType get() = getModelType()
val QuiverKite.isActive: Boolean get() = getQuiverStatus() == QuiverStatus.ACTIVE
val QuiverKite.category: QuiverModelType get() = getModelType()
val QuiverKite.manufacturer: String get() = getBrandName()
val QuiverKite.model: String get() = getModelName()
val QuiverKite.size: Float get() = getSize()

/** The kite's name with its make and its confirmed details (roman number and year). */
fun QuiverKite.getDisplayName(showMake: Boolean, confirmed: Boolean): String = getDisplayName(showMake, confirmed)
