package util

import android.view.View
import com.zalbevio.woo.feature.WooSportsApplication
import permissions.DistanceUnit
import permissions.MetricUnits

/** The units the user picked, for a view's texts: metric outside the app's own application. */
fun distanceUnitOf(view: View): DistanceUnit? =
    when (val app = view.context?.applicationContext) {
        is WooSportsApplication -> app.config.createUnitConverter()
        null -> null
        else -> MetricUnits()
    }
