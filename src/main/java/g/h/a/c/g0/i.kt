package g.h.a.c.g0

import android.app.Activity
import com.google.android.gms.maps.MapsInitializer

/** The map screens' start: the maps library is readied, so that its icon and camera factories answer before the map does. */
object i {
    @JvmStatic
    fun a(activity: Activity) {
        MapsInitializer.initialize(activity)
    }
}
