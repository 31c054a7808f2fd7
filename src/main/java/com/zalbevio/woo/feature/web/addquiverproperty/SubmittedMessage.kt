package com.zalbevio.woo.feature.web.addquiverproperty

import app.sheet.BaseSheetItem

/** The message with one button, built under the argument names the form screen gives. */
fun BlockingMessage(titleRes: Int, descriptionRes: Int, firstButton: BaseSheetItem): app.model2.BlockingMessage =
    app.model2.BlockingMessage(titleRes, descriptionRes, null, firstButton)
