/*
 * Sends the edited profile to the backend under the current user id. On success it saves the cover
 * image, and on failure it posts an error message. Loading is true for the whole call.
 */
package app.editprofile

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel

suspend fun saveProfileChanges(viewModel: EditProfileViewModel) {
        viewModel.setLoading(true)

        // With no profile, userId is null and is passed on as null.
        val userId = viewModel.injectedService.userProfileSource.loadProfile()?.userId
        // Update data in backend
        val result = viewModel.userRepository.updateProfile(userId, viewModel.currentProfile)

        if (result.isSuccessful()) {
            viewModel.saveCoverImage()
        } else {
            viewModel.postMessage(result.toMessage(R.string.edit_profile_error_saving))
        }

        viewModel.setLoading(false)
    }
