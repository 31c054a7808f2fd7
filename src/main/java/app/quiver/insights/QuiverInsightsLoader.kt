/*
 * Fetches the quiver list using the view model's current filters, then publishes its non-null
 * items or posts an error, and finally clears the loading flag.
 */
package app.quiver.insights

import app.data.model.PagedResponse
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel

class QuiverInsightsLoader(private val viewModel: QuiverInsightsViewModel) {
    suspend fun load() {
        val response = viewModel.quiverRepository.fetchQuiverList(
            viewModel.modelType,
            viewModel.groupingType,
            viewModel.selectedYear,
            viewModel.statuses,
            viewModel.boardType
        )
        if (response.isSuccess()) {
            // A null payload or null items list publishes an empty list, while a failure whose
            // message is "Reloading" posts nothing.
            val air = response.data as PagedResponse<*>?
            viewModel.loadingState.value = air?.items?.filterNotNull() ?: emptyList()
        } else if (response.message != "Reloading") {
            viewModel.postMessage(response.toMessage(R.string.quiver_insights_error_retrieving_data))
        }

        viewModel.setLoading(false)
    }
}
