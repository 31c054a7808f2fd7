/*
 * Loads the static spot list into the view model only when none are cached and reports failures,
 * then recenters the map on the IO dispatcher whether or not anything was fetched.
 */
package map

import app.repository.fetchOnIo
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.map.MapViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun refreshStaticSpotsCoroutine(model: MapViewModel) {
    if (model.spots.isNotEmpty()) {
        Timber.Forest.d("Already retrieved static spots, no need to renew static spots")
    } else {
        fetchOnIo { model.exploreSource.fetchStatus() }.let {
            if (it.isSuccess) {
                model.spots = it.data ?: emptyList()
            } else if (it.message != "Reloading...") {
                model.postMessage(it.errorMessage(R.string.map_error_retrieving_spots))
            }
        }
    }
    withContext(kotlinx.coroutines.Dispatchers.IO) { recenterMap(model) }
}
