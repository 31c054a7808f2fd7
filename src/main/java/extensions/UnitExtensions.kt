package extensions

import android.view.View
import com.zalbevio.woo.feature.WooSportsApplication
import permissions.DistanceUnit

/** The units the rider chose, found through the app the view runs in. */
fun View.getUnit(): DistanceUnit? = (context.applicationContext as? WooSportsApplication)?.config?.createUnitConverter()
