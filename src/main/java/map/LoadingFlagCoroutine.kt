/*
 * Sets the reloadingNearby flag, then polls nearby results around the given location through the
 * view model.
 */
package map

import com.google.android.gms.maps.model.LatLng
import com.zalbevio.woo.feature.map.MapViewModel

internal suspend fun loadingFlagCoroutine(viewModel: MapViewModel, location: LatLng) {
    viewModel.reloadingNearby.value = true
    viewModel.pollNearby(location)
}
