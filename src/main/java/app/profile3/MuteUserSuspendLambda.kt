package app.profile3

internal suspend fun muteUser(fragment: ProfileFragment) {
    fragment.viewModel.reportUser()
    fragment.dialogHelper.update(false, true)
    fragment.dialogHelper.dialog.dismiss()
}
