package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel

suspend fun saveCloseState(viewModel: EditProfileViewModel) {
    val gate = viewModel.concurrencyGate
    gate.emit(SpotGeneralFragment.Close)
}
