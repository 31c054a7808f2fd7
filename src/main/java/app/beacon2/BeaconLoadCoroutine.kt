/*
 * Copies the spot flow's first value into three selections; an empty flow yields null and clears
 * all three.
 */
package app.beacon2

import com.zalbevio.woo.feature.beacon.BeaconViewModel
import kotlinx.coroutines.flow.firstOrNull

private suspend fun BeaconViewModel.loadData() {
  val beacon = spotRepository.spotFlow().firstOrNull()

  selectedSpot.value = beacon?.spot
  selectedKite.value = beacon?.quiverSetup
  selectedBoardType.value = beacon?.boardType
}
