package app.feature.spot

import app.model2.Spot
import app.data.model.PagedResponse
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel

/**
 * Uses user input to search for nearby spots
 */
suspend fun SelectSpotViewModel.loadNearbySpotsByName(query: String) {
  // Ask server for nearby spots
  val results = spotRepository.requestAnalytics(query)

  // Now we have the new spots
  setLoading(false)

  // Handle results
  if (results.isSuccess) {
    val pagedSpots = results.data as PagedResponse<Spot>?
    val newList = pagedSpots?.items ?: emptyList()

    // Update the UI
    spotsState.value = newList
  } else {
    postMessage(results.errorMessage(R.string.select_spot_error_generic_retrieving_nearby))
  }
}
