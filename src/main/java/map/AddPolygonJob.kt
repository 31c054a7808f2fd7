package map

import com.google.android.gms.maps.model.LatLng
import geo.PolygonFactory
import kotlinx.coroutines.CoroutineScope

internal fun AddPolygonJob(
    fragment: MapFragment,
    center: LatLng
): suspend CoroutineScope.() -> Unit = {
    // Build polygon options around the center
    val polygonOptions = PolygonFactory.build(fragment.requireContext(), center, 200L)
    // add polygon object to map
    fragment.locationSource = fragment.googleMapWrapper?.addPolygon(polygonOptions)
}
