/*
 * Emits the Saved event on the view model's concurrencyGate and returns once emit returns.
 */
package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import app.editprofile.EditProfileEvent as SpotGeneralFragment

suspend fun saveSavedState(viewModel: EditProfileViewModel) {
    val gate = viewModel.concurrencyGate
    gate.emit(SpotGeneralFragment.Saved)
}
