package app.profile3

internal suspend fun blockUser(fragment: ProfileFragment) {
    fragment.viewModel.blockUser()
    fragment.dialogHelper.update(false, blocked = true)
    fragment.dialogHelper.dialog.dismiss()
}
