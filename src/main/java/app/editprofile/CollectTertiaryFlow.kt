/*
 * Feeds every crop launcher cache value to an EditProfileEventCollector tagged 2, suspending while
 * collection runs.
 */
package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun collectTertiaryFlow(viewModel: EditProfileViewModel) {
    val flow = viewModel.cropLauncher.cache.flow
    flow.collect(EditProfileEventCollector(viewModel, 2))
}
