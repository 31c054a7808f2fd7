package app.model2

import com.zalbevio.woo.R

/** An age range riders can be filtered by; value is the id the filter is saved under. */
data class AgeFilter(
    val value: Int,
    val name: String,
    @JvmField val label: String?,
    val minAge: Int?,
    val maxAge: Int?
) : ListItemModel {

    val min: Int? get() = minAge

    val max: Int? get() = maxAge

    override val selectIcon: Int? get() = R.drawable.ic_age

    override val selectLabel: TextResource get() = TextResource(name)

    override val selectShowProLabel: Boolean get() = false
}
