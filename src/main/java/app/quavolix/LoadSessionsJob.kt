package app.quavolix

import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.errors.describeFailure
import app.model.GarminActivity
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel

/**
 * Syncs preferences through the Garmin repository and emits the resulting Garmin activities to the
 * search state; both failure kinds report through updateSessions and emit an empty list.
 */
suspend fun ListSessionsViewModel.loadSessionsJob() {
    val output = garminRepository.syncPreferences()

    // Every branch yields a list, so the search state is emitted even after an error.
    val resolved: List<GarminActivity> =
        when (output) {
            is CallError -> {
                updateSessions(output.data)

                emptyList()
            }
            is FailureResult -> {
                updateSessions(describeFailure(output.cause))

                emptyList()
            }
            is CallSuccess -> {
                output.items as List<GarminActivity>
            }
        }

    searchState.emit(resolved)
}
