package com.zalbevio.woo.feature.info

import app.sheet.SheetItem
import com.zalbevio.woo.R
import infopages.GameType2

/** A toolbar action shown by its [icon] alone; its label names it for accessibility. */
@Suppress("FunctionName")
fun SheetItem(icon: Int, action: () -> Any?): SheetItem = SheetItem(icon, R.string.general_close, action)

/** The info-page picker over [activity], listing the ride types' pages it switches between; the activity gets the picked page. */
@Suppress("FunctionName")
fun SelectEnumDialog(activity: InfoActivity): select.ui.SelectEnumDialog =
    select.ui.SelectEnumDialog(activity, activity.layoutInflater, activity).apply { setItems(rideTypePages) }

/** The ride types' info pages, whose titles switch between them. */
private val rideTypePages = listOf(
    GameType2.GAME_TYPE_BIG_AIR,
    GameType2.GAME_TYPE_BIG_AIR_ANALYTICS,
    GameType2.GAME_TYPE_BIG_AIR_ANALYTICS_PLUS,
    GameType2.GAME_TYPE_FREESTYLE,
    GameType2.GAME_TYPE_FREERIDE,
    GameType2.GAME_TYPE_FREERIDE_PLUS
)
