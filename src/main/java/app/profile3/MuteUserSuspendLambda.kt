package app.profile3

internal suspend fun muteUser(fragment: ProfileFragment) {
    fragment.viewModel.reportUser()
    fragment.dialogHelper.update(false, true)
    fragment.dialogHelper.dialog.dismiss()
}

/** The profile's muteUser step as the options sheet launches it ([continuation] is unused). */
class MuteUserSuspendLambda(private val fragment: ProfileFragment, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = muteUser(fragment)
}
