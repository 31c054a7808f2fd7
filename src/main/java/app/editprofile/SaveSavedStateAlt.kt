package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel

suspend fun saveSavedStateAlt(viewModel: EditProfileViewModel) {
    val gate = viewModel.concurrencyGate
    val state = SpotGeneralFragment.Saved
    gate.emit(state)
}
