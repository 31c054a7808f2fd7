package app.model2

import com.zalbevio.woo.R
import java.util.Calendar

/** A calendar year the quiver insights can be narrowed to; a null year means all time. */
data class DateRange(val year: Int?) : ListItemModel, FilterItem {

    val startDate: Calendar?
        get() = year?.let { Calendar.getInstance().apply { clear(); set(it, Calendar.JANUARY, 1) } }

    val endDate: Calendar?
        get() = year?.let { Calendar.getInstance().apply { clear(); set(it + 1, Calendar.JANUARY, 1) } }

    override val selectIcon: Int? get() = null

    override val selectLabel: TextResource get() = year?.let { TextResource(it.toString()) } ?: TextResource(R.string.general_all)

    override val selectShowProLabel: Boolean get() = false

    override val filterName: TextResource get() = selectLabel

    companion object {
        @JvmField
        val ALL_TIME = DateRange(null)

        @JvmField
        val CURRENT = DateRange(Calendar.getInstance().get(Calendar.YEAR))

        /** The year the insights open on. */
        @JvmField
        val DEFAULT = CURRENT
    }
}
