/*
 * Emits the Saved event, held in a local first, on concurrencyGate, and returns after emit.
 */
package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import app.editprofile.EditProfileEvent as SpotGeneralFragment

suspend fun saveSavedStateRetry(viewModel: EditProfileViewModel) {
    val gate = viewModel.concurrencyGate
    val state = SpotGeneralFragment.Saved
    gate.emit(state)
}
