package util

import android.view.View
import com.zalbevio.woo.feature.WooSportsApplication
import permissions.DistanceUnit

/** The rider's units, as the statistics views format heights, lengths and speeds with them. */
class MetricFormatter(private val unit: DistanceUnit) {
    /** A height or a jump's length. */
    fun formatLength(value: Float?, withUnit: Boolean): String? = unit.formatDistance(value, withUnit)

    /** A sum of heights. */
    fun formatTotalLength(value: Float?): String? = unit.formatShortDistance(value)

    fun formatSpeed(value: Float?, withUnit: Boolean, precise: Boolean): String? = unit.formatWithUnit(value, withUnit, precise)

    /** A distance ridden. */
    fun formatDistance(value: Float?, withUnit: Boolean): String? = unit.formatLongDistance(value, withUnit)
}

/** The formatter of the units the rider chose, found through the app the view runs in. */
fun View.findMetricFormatter(): MetricFormatter? =
    (context.applicationContext as? WooSportsApplication)?.config?.createUnitConverter()?.let { MetricFormatter(it) }
