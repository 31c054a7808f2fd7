package app.profile3

internal suspend fun blockUser(fragment: ProfileFragment) {
    fragment.viewModel.blockUser()
    fragment.dialogHelper.update(false, blocked = true)
    fragment.dialogHelper.dialog.dismiss()
}

/** The profile's blockUser step as the options sheet launches it ([continuation] is unused). */
class BlockUserSuspendLambda(private val fragment: ProfileFragment, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = blockUser(fragment)
}
