/*
 * Collects each emitted list, transforms it and forwards it downstream, with mode choosing the
 * step. Mode 0 sorts sessions using a SessionFilter built from the view model and 6. Any other
 * mode copies the list and appends a LoadMoreItem unless the view model reports endReached.
 */
package profile.ui

import app.model2.LoadMoreItem
import app.model2.Session
import app.util.SessionFilter
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SessionListMapper(private val downstream: FlowCollector<Any?>, private val viewModel: ProfileSessionsViewModel, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a List; any other type throws ClassCastException.
                val sessionList = value as List<Session>
                val filtered = sessionList.sortedWith(SessionFilter(viewModel, 6))
                downstream.emit(filtered)
            }
            else -> {
                // The list is copied before the append, so the incoming list is not modified. For
                // example, three sessions with endReached false are emitted as four items.
                val sessions = value as List<Any?>
                // Appends a trailing load-more entry while more pages may follow
                val withLoadMore = sessions.toMutableList().apply {
                    if (!viewModel.endReached) add(LoadMoreItem())
                }
                downstream.emit(withLoadMore)
            }
        }
    }
}
