package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel

suspend fun saveSavedStateLast(viewModel: EditProfileViewModel) {
    val gate = viewModel.concurrencyGate
    gate.emit(SpotGeneralFragment.Saved)
}
