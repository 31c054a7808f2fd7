package mh

import com.zalbevio.woo.feature.riders.RidersViewModel
import app.data.model.SpotListResponse

/**
 * Reloads the first page and puts its items in front of the first 30
 * entries of the current list.
 */
internal suspend fun RidersPrepender(viewModel: RidersViewModel) {
    // Request the first page again.
    val isComplete = viewModel.repository.loadBoardPage(
        page = 0,
        filter = viewModel.filterType,
        spot = viewModel.spot,
        showCountry = viewModel.showCountry
    )
    if (isComplete.isSuccess) {
        // We are making a copy to not alter the original list and
        // adding the new fetched items to it.
        val currentList = viewModel.ridersList.value
        val newRidersList = if (currentList != null) {
            currentList.toMutableList().take(30).toMutableList()
        } else {
            ArrayList()
        }
        val dataResponse = isComplete.data as SpotListResponse?
        val newItems = dataResponse?.items ?: emptyList()

        newRidersList.addAll(0, newItems)
        viewModel.ridersList.value = newRidersList
    }
}
