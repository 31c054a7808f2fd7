package app.quiver4

/** A row of the kite brand and model pickers: its title and its icon (a drawable id or an image URL). */
interface KiteProperty : app.model2.ListRowItem {
    fun getTitle(): String?

    fun getIcon(): Any?

    fun getIconColor(): Int?

    fun getName(): String? = getTitle()

    fun getText(): String? = getTitle()

    fun getIconTint(): Int? = getIconColor()
}
