package app.model2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A fixed row of a filter or options sheet: an icon and a title. */
data class FilterOption(@DrawableRes val icon: Int, @StringRes val title: Int) : ListItemModel {

    override val selectIcon: Int? get() = icon

    override val selectLabel: TextResource get() = TextResource(title)

    override val selectShowProLabel: Boolean get() = false
}
