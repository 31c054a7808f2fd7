package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import dq.p0_2

suspend fun collectTertiaryFlow(viewModel: EditProfileViewModel) {
    val flow = viewModel.cropImageManager.eventSource.flow as p0_2
    flow.collect(EditProfileEventCollector(viewModel, 2))
}
