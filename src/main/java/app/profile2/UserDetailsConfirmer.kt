/*
 * Sends the birth date, gender and nationality held in the view model's state to
 * profileUpdater.confirm, and marks the view model as submitting while this runs. Each failure
 * kind maps to an error the user sees. A ProfileError shows its own message, and each missing
 * field shows its own string resource. Only ProfileSuccess sends ConfirmedResult into history.
 */
package app.profile2

import app.auth.user.MissingBirthday
import app.auth.user.MissingGender
import app.auth.user.MissingNationality
import app.auth.user.ProfileError
import app.auth.user.ProfileSuccess
import com.zalbevio.woo.R
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UserDetailsConfirmer(val viewModel: ConfirmUserViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ConfirmUserViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitting.value = true
        val birthDate = viewModel.birthDateState.value
        val gender = viewModel.genderState.value
        val nationality = viewModel.nationalityState.value
        // The three fields are read once before the call, so changes made while confirm suspends
        // are not included.
        val result = viewModel.profileUpdater.confirm(birthDate, gender, nationality)
        if (result is ProfileError) {
            val message = result.message
            val calendar: Calendar = ConfirmUserViewModel.calendar
            viewModel.showErrorMessage(message)
        } else if (result == MissingBirthday.INSTANCE) {
            val calendar: Calendar = ConfirmUserViewModel.calendar
            viewModel.showError(R.string.confirm_user_details_missing_birthday)
        } else if (result == MissingGender.INSTANCE) {
            val calendar: Calendar = ConfirmUserViewModel.calendar
            viewModel.showError(R.string.confirm_user_details_missing_gender)
        } else if (result == MissingNationality.INSTANCE) {
            val calendar: Calendar = ConfirmUserViewModel.calendar
            viewModel.showError(R.string.confirm_user_details_missing_nationality)
        } else if (result == ProfileSuccess.INSTANCE) {
            val history = viewModel.history
            history.send(ConfirmedResult.INSTANCE)
        }
        // Cleared once the matching branch has shown its error or sent its result.
        viewModel.submitting.value = false
    }
}
