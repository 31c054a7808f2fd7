/*
 * Lists the board types offered in select lists and filters. Each constant carries the name
 * exchanged with the backend, a label and an icon, and serves as both ListItemModel and
 * FilterItem, so the same value fills a picker and a filter. Lookup by name and the list of
 * selectable types are handed to BoardTypeUtils.
 */
package com.zalbevio.woo.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.annotation.NameAlias
import app.model2.BoardTypeUtils
import app.model2.FilterItem
import app.model2.ListItemModel
import app.model2.TextResource
import com.zalbevio.woo.R

/** The board a session is ridden on; ALL means any board. */
@Keep
enum class BoardType(
    val serializedName: String,
    @StringRes val label: Int,
    @DrawableRes val icon: Int
) : ListItemModel, FilterItem {
    /**
     * ALL stands for any board, so it is labelled with the filter's own string rather than a board
     * name.
     */
    @NameAlias("all")
    ALL("all", R.string.filter_board_type, R.drawable.ic_board_all),

    @NameAlias("twintip")
    TWINTIP("twintip", R.string.board_type_twintip, R.drawable.ic_board_twintip),

    @NameAlias("hydrofoil")
    HYDROFOIL("hydrofoil", R.string.board_type_hydrofoil, R.drawable.ic_board_hydrofoil),

    @NameAlias("directional")
    DIRECTIONAL("directional", R.string.board_type_directional, R.drawable.ic_board_directional);

    /**
     * The picker shows each constant's own icon and label and never the pro badge.
     */
    override val selectIcon: Int? get() = icon

    override val selectLabel: TextResource get() = TextResource(label)

    override val selectShowProLabel: Boolean get() = false

    /**
     * Filters reuse the picker's label, so both always show the same text.
     */
    override val filterName: TextResource get() = selectLabel

    companion object {
        /**
         * The result is nullable, so callers must handle a null or unknown name.
         */
        fun fromSerializedName(serializedName: String?): BoardType? = BoardTypeUtils.fromSerializedName(serializedName)

        fun getSelectableTypes(): List<BoardType> = BoardTypeUtils.getSelectableTypes()
    }
}
