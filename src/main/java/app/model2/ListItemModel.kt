package app.model2

import androidx.annotation.DrawableRes

/** An item that a select list or a filter row shows: an icon, a label and whether it carries the pro label. */
interface ListItemModel {
    @get:DrawableRes
    val selectIcon: Int?
    val selectLabel: TextResource
    val selectShowProLabel: Boolean
}

/** The other name the models use for a list item. */
typealias Selectable = ListItemModel

/** Kotlin callers that read the label through its getter name. */
fun ListItemModel.getSelectLabel(): TextResource = selectLabel
