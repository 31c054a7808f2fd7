package com.zalbevio.woo.feature.quiver

import app.model2.TextResource
import app.sheet.BaseSheetItem

/** A message with a title, a text and its two buttons. */
fun BlockingMessage(title: Int, message: Int, onNegative: BaseSheetItem?, onPositive: BaseSheetItem?): app.model2.BlockingMessage =
    app.model2.BlockingMessage(TextResource(title), TextResource(message), false, onNegative, onPositive)
