package extensions

import com.zalbevio.woo.feature.component.StatisticsBigView
import permissions.DistanceUnit

/** The units the statistics table formats its distances in. */
fun StatisticsBigView.getDistanceUnit(): DistanceUnit? = metricFormatter
