package app.profile2

import androidx.annotation.StringRes
import app.auth.user.UserAuthenticator
import app.auth.user.UserProfileSource
import app.auth.user.signedInUser
import app.model3.FilterSelection
import com.zalbevio.woo.data.model.Gender
import dates.DateValue

/** The signed-in user's stored profile, which the screen starts from. */
suspend fun UserProfileSource.getProfile(): FilterSelection? = signedInUser()

/** The stored birthday as the screen holds it. */
val FilterSelection.birthDate: DateValue?
    get() = birthday?.let { DateValue(it) }

/** The backend step that saves the confirmed details. */
val ConfirmUserViewModel.profileUpdater: UserAuthenticator
    get() = settings

/** Sends the screen's gender, birthday and nationality to the backend. */
suspend fun UserAuthenticator.confirm(birthDate: Any?, gender: Any?, nationality: Any?) =
    authenticate(gender as Gender?, (birthDate as DateValue?)?.timestamp, nationality as String?)

fun ConfirmUserViewModel.showErrorMessage(message: String) = showError(message)

fun ConfirmUserViewModel.showError(@StringRes messageRes: Int) = showMessageRes(messageRes)
