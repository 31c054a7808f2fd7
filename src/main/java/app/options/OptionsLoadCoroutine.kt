/*
 * Loads the stored profile, fetches its game data and publishes the settings and selection, or
 * shows the error message for either failure type; a missing profile returns before any call.
 */
package app.options

import com.zalbevio.woo.feature.options.OptionsViewModel
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.core.Checks as CoroutinesChecks

internal suspend fun OptionsViewModel.load() {
    val user = authHelper.userDataSource.loadProfile() ?: return
    api.apiLoadGameData(user.id, null).apply {
        when (this) {
            is CallSuccess -> {
                userSettings.value = this.data.settings()
                userSelection.value = this.data.profile()?.selection()
            }
            is FailureResult -> showMessage(CoroutinesChecks.errorMessage(this.error))
            is CallError -> showMessage(this.message)
        }
    }
    // Reached after any of the three results, but skipped by the early return above.
    setLoading(false)
}
