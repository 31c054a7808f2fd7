/*
 * Selects the small board as kite before searching, clears the spot spinner, and reverts to the
 * previous board when the search fails.
 */
package app.beacon2

import app.model.SmallBoard
import com.zalbevio.woo.feature.beacon.BeaconViewModel

private suspend fun BeaconViewModel.beaconStatus(
  smallBoard: SmallBoard,
  currentSmallBoard: SmallBoard?
) {
  selectedKite.value = smallBoard
  val success = searchGame()
  spotLoading.postValue(false)
  if (!success) {
    selectedKite.value = currentSmallBoard
  }
}
