package com.zalbevio.woo.feature.info

import app.sheet.SheetItem
import com.zalbevio.woo.R

/** A toolbar action shown by its [icon] alone; its label names it for accessibility. */
@Suppress("FunctionName")
fun SheetItem(icon: Int, action: () -> Any?): SheetItem = SheetItem(icon, R.string.general_close, action)

/** The info-page picker over [activity], which gets the picked page: the game-type pages (the lazy list of case 13). */
@Suppress("FunctionName")
fun SelectEnumDialog(activity: InfoActivity): select.ui.SelectEnumDialog =
    select.ui.SelectEnumDialog(activity, activity.layoutInflater, activity)
        .apply { setItems(app.configuresession.callbacks.SheetOptionsProvider.OPTION_13.getOptions()) }
