/*
 * Selects the new board type before searching, clears the search spinner, and restores the
 * previous type, possibly null, if the search fails.
 */
package app.beacon2

import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.feature.beacon.BeaconViewModel

private suspend fun BeaconViewModel.beaconActiveType(
  boardType: BoardType,
  currentType: BoardType?,
) {
  selectedBoardType.value = boardType
  val success = searchGame()
  searchLoading.postValue(false)
  if (!success) {
    selectedBoardType.value = currentType
  }
}
