package app.model2

import androidx.annotation.DrawableRes
import app.sheet.SheetItem

/** A section header in a list: its title, an optional value and icon, and an optional action button. */
data class HeaderItem(
    val title: TextResource,
    val value: String? = null,
    @JvmField @DrawableRes val icon: Int? = null,
    @JvmField val action: SheetItem? = null
) : ListItem, ListItem2, ListRowItem, KiteItem {

    /** Java callers pass the default mask of the call they were written from; every default is null. */
    constructor(title: TextResource, value: String?, icon: Int?, action: SheetItem?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(title, value, icon, action)
}
