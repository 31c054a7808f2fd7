/*
 * Runs the view model's game search and opens session configuration only when the search succeeds
 * and notes are requested.
 */
package app.beacon2

import android.content.Intent
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity

private suspend fun BeaconActivity.startSession(showNotes: Boolean) {
  val viewModel = this.viewModel
  val success = viewModel.searchGame()
  if (success && showNotes) {
    startActivity(Intent(this, ConfigureSessionActivity::class.java))
  }
}
