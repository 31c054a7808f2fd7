/*
 * Refreshes beacon state through the kite repository while loading is shown, and stores the beacon
 * id only when the result is active.
 */
package app.beacon2

import app.beacon.BeaconActive
import app.beacon.PreferenceMapper
import com.zalbevio.woo.feature.beacon.BeaconViewModel

private suspend fun BeaconViewModel.startBeaconSequence() {
  setLoading(true)
  val result = kiteRepository.refresh()
  when (result) {
    PreferenceMapper.INACTIVE -> { /* Beacon is inactive */
    }
    PreferenceMapper.UNKNOWN -> { /* Do nothing */
    }
    is BeaconActive -> setBeaconId(result.beaconId)
  }
  // Reached after every branch, so loading always clears.
  setLoading(false)
}
