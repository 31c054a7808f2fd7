/*
 * Feeds every capture image cache value to an EditProfileEventCollector tagged 1, suspending while
 * collection runs.
 */
package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun collectSecondaryFlow(viewModel: EditProfileViewModel) {
    val flow = viewModel.captureImageManager.cache.flow
    flow.collect(EditProfileEventCollector(viewModel, 1))
}
