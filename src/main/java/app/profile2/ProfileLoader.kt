package app.profile2

import kotlinx.coroutines.CoroutineScope

class ProfileLoader(val viewModel: ConfirmUserViewModel) : suspend (CoroutineScope) -> Unit {

    // The form the view model launches it in (with no continuation yet).
    constructor(viewModel: ConfirmUserViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.repository.getProfile()
        viewModel.birthDateState.value = profile?.birthDate
        val gender = profile?.gender
        viewModel.genderState.value = gender
        val nationality = profile?.nationality
        viewModel.nationalityState.value = nationality
    }
}
