package map

import com.zalbevio.woo.feature.map.MapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun LoadMarkersJob(
    fragment: MapFragment,
    mode: MapMode
): suspend CoroutineScope.() -> Unit = {
    // Select a spots list to show on map
    val entries = if (mode === MapMode.STATIC) {
        fragment.viewModel<MapViewModel>().visibleSpots
    } else {
        emptyList()
    }
    // call back to update UI
    withContext(Dispatchers.Main) {
        fragment.showNearbySpots(entries)
    }
}
