/*
 * Lists the riding kinds as list and filter items, each with its backend name, an optional label
 * and an optional icon. ALL has no icon.
 */
package com.zalbevio.woo.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.annotation.NameAlias
import app.model2.FilterItem
import app.model2.ListItemModel
import app.model2.TextResource
import com.zalbevio.woo.R

/** The kind of riding a session, a leaderboard or a profile is about; ALL means every kind. */
@Keep
enum class GameType(
    val serializedName: String,
    @StringRes val label: Int?,
    @DrawableRes val icon: Int?
) : ListItemModel, FilterItem {
    /**
     * ALL passes a null icon, so selectIcon is null for it and the list shows no image.
     */
    @NameAlias("all")
    ALL("all", R.string.general_all, null),

    @NameAlias("big_air")
    BIG_AIR("big_air", R.string.game_type_big_air, R.drawable.ic_type_bigair),

    @NameAlias("freestyle")
    FREESTYLE("freestyle", R.string.game_type_freestyle, R.drawable.ic_type_freestyle),

    @NameAlias("freeride")
    FREERIDE("freeride", R.string.game_type_freeride, R.drawable.ic_type_freeride);

    override val selectIcon: Int? get() = icon

    /**
     * Falls back to general_all when label is null, which keeps selectLabel non-null. Every
     * constant shown sets a label, so the fallback only matters for a constant added without one.
     */
    override val selectLabel: TextResource get() = TextResource(label ?: R.string.general_all)

    override val selectShowProLabel: Boolean get() = false

    override val filterName: TextResource get() = selectLabel
}
