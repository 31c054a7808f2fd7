package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import dq.p0_2

suspend fun collectMainFlow(viewModel: EditProfileViewModel) {
    val flow = viewModel.albumImageManager.signalSource.flow as p0_2
    flow.collect(EditProfileEventCollector(viewModel, 0))
}
