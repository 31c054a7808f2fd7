/*
 * Fetches the profile from the view model's repository and copies its birth date, gender and
 * nationality into the view model's state holders.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProfileLoader(val viewModel: ConfirmUserViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ConfirmUserViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.repository.getProfile()
        // A null profile sets all three states to null, which clears any earlier values.
        viewModel.birthDateState.value = profile?.birthDate
        val gender = profile?.gender
        viewModel.genderState.value = gender
        val nationality = profile?.nationality
        viewModel.nationalityState.value = nationality
    }
}
