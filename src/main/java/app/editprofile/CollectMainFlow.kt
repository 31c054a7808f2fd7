package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun collectMainFlow(viewModel: EditProfileViewModel) {
    val flow = viewModel.albumImageManager.signalSource.flow as MutableStateFlow<*>
    flow.collect(EditProfileEventCollector(viewModel, 0))
}
