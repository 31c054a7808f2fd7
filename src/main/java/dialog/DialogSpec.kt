package dialog

import action.DialogAction

/** A dialog a view model asks its screen to show: title, description, two actions and a style. */
class DialogSpec(
    val title: Int,
    val description: Int,
    val negative: DialogAction,
    val positive: DialogAction,
    val style: Int,
)
