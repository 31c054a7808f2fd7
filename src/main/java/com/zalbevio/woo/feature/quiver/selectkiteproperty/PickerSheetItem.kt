package com.zalbevio.woo.feature.quiver.selectkiteproperty

import app.model2.TextResource

/** The picker's "add a new brand / model" row, built under the argument names the view model gives. */
fun SheetItem(iconResId: Int, iconColorRes: Int?, labelTextRes: TextResource, onClick: () -> Any?): app.sheet.SheetItem =
    app.sheet.SheetItem(iconResId, iconColorRes, labelTextRes, onClick)
