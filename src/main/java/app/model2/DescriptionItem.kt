package app.model2

import androidx.annotation.DrawableRes

/** A line of text with an optional icon: an empty-state placeholder, or a filter chip. */
data class DescriptionItem(
    @JvmField val text: TextResource,
    @JvmField @DrawableRes val iconRes: Int?
) : FilterItem, ListItem {

    /** The icon under the name the image-label layout reads it by. */
    @JvmField
    val label: Int? = iconRes

    @JvmField
    val icon: Int? = iconRes

    override val filterName: TextResource get() = text
}

/** The name the leaderboard gives its "more filters" chip. */
typealias FilterOptionTarget = DescriptionItem
