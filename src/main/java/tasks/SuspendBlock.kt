package tasks

import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The step a view model's list takes from the ids it keeps to the stored items: [kind] 5 reads the sessions of the
 * profile's list. [continuation] is unused (the caller's coroutine).
 */
class SuspendBlock(private val continuation: Any?, private val viewModel: ProfileSessionsViewModel, private val kind: Int) {

    fun invoke(ids: List<String>): Flow<List<Any?>> = viewModel.readSessions(ids)
}
