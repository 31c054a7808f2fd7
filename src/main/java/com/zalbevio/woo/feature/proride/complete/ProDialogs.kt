package com.zalbevio.woo.feature.proride.complete

import app.sheet.BaseSheetItem

/** A dialog button of this screen, given by its text and its action. */
internal fun DialogButton(text: Int, action: () -> Unit): BaseSheetItem = BaseSheetItem(text, action)
