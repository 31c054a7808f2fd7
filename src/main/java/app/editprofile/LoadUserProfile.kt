/*
 * Loads the current user's game data, then fills the view model's user, cover image and profile
 * image states, or shows an error dialog. The user id comes from the injected profile source. The
 * repository result is split by type, and the loading flag is cleared once after any branch.
 */
package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import app.model2.UrlSource
import app.model2.User
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.core.Checks

suspend fun loadUserProfile(viewModel: EditProfileViewModel) {
            // A null profile throws here, before any state or the loading flag is changed.
            val userInfo = viewModel.injectedService.userProfileSource.loadProfile()
                ?: throw IllegalStateException("Missing user id")

            // CallError already carries a message in value, while FailureResult's error is first
            // turned into text by Checks.messageFor.
            when (val result = viewModel.userRepository.loadGameData(userInfo.userId, null)) {
                is CallError -> EditProfileViewModel.showErrorDialog(viewModel, result.value)
                is FailureResult -> EditProfileViewModel.showErrorDialog(viewModel, Checks.messageFor(result.error))
                is CallSuccess -> {
                    val user = result.body as User
                    viewModel.profileState.setValue(user)
                    val details = user.details
                    val coverPictureUrl = details?.coverPictureUrl
                    // With no cover URL the state is set to null, which replaces any earlier cover
                    // image.
                    val coverImageSource = if (details != null && coverPictureUrl != null) UrlSource(coverPictureUrl) else null
                    viewModel.coverImageState.setValue(coverImageSource)

                    val userProfileDetails = user.details
                    val userProfileUrl = userProfileDetails?.userPictureUrl
                    // The profile image follows the same rule: a missing URL sets the state to
                    // null.
                    val userProfileSource = if (userProfileUrl != null) UrlSource(userProfileUrl) else null
                    viewModel.userImageState.setValue(userProfileSource)
                }
            }

            viewModel.setLoading(false)
        }
