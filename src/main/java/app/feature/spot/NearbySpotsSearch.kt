package app.feature.spot

import android.location.Location
import app.model2.Spot
import app.data.model.PagedResponse
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel

/**
 * Searches for spots near the given location
 */
suspend fun SelectSpotViewModel.searchNearbySpots(currentLocation: Location) {
  val longitude = currentLocation.longitude
  val latitude = currentLocation.latitude

  // Ask server for nearby spots with nearby search
  val results = spotRepository.requestAnalytics(
    latitude = latitude, longitude = longitude)

  // Now we have the new spots
  setLoading(false)

  // Handle results
  if (results.isSuccess) {
    val pagedSpots = results.data as PagedResponse<Spot>?
    val newList = pagedSpots?.items ?: emptyList()

    // Update the UI
    spots.clear()
    spots.addAll(newList)
  } else if (results.message != "Executing new search") {
    postMessage(results.errorMessage(R.string.select_spot_error_generic_retrieving_nearby))
  }

  // Only copy it over if the search query is short
  if (isQueryShort()) {
    // make new instance of the same list
    val newList = spots.toList()

    spotsState.value = newList
  }
}
