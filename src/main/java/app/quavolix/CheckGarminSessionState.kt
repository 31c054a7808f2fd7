package app.quavolix

import app.bottomsheet.FilterBottomSheet

suspend fun SaveSessionListFragment.checkGarminSessionState(loading: Boolean?) {
    val active = viewModel.fetchGarminStatus()

    if (loading != null && loading == active) return

    when (active) {
        null -> loadingDialog?.let { (it.dialog as FilterBottomSheet).dismiss() }
        else -> {
            loadingDialog?.isVisible = false

            if (active) {
                viewModel.garminRepository.setGarminEnabled(true)

                viewModel.garminStatus.setValue(true)

                viewModel.launchGarminRefresh()
            }
        }
    }
}
