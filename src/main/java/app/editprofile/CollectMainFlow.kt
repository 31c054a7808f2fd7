/*
 * Feeds every album image cache value to an EditProfileEventCollector tagged 0, suspending while
 * collection runs.
 */
package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun collectMainFlow(viewModel: EditProfileViewModel) {
    val flow = viewModel.albumImageManager.cache.flow
    flow.collect(EditProfileEventCollector(viewModel, 0))
}
