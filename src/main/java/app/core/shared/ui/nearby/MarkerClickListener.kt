/*
 * Taps on nearby-map markers show the rider whose id equals the marker's tag. The details panel is
 * built on the first tap and kept on the activity for later taps.
 */
package app.core.shared.ui.nearby

import app.core.shared.ui.details.NearbyPointDetails
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zalbevio.woo.feature.nearby.NearbyActivity

/** A tap on a rider's marker opens the details panel on that rider. */
class MarkerClickListener(
    private val activity: NearbyActivity,
    private val selectedTag: Any?,
    private val points: List<NearbyPoint>
) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        // With no match, false leaves the tap to the map's default handling.
        val point = points.find { it.id == marker.tag } ?: return false
        val details = activity.locationListener ?: NearbyPointDetails(activity, activity).also { activity.locationListener = it }
        details.show(point)
        return true
    }
}
