package mh

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.riders.RidersViewModel
import app.model2.LoadMoreItem
import app.common.AppConstants
import app.data.model.SpotListResponse

/**
 * Loads the page at [response] and appends its items to the current list,
 * followed by a [LoadMoreItem] when a full page of 30 came back.
 */
internal suspend fun RidersReloader(
    pageOffset: RidersViewModel,
    response: Int
) {
    // Request the page, by country code when showCountry is set.
    val result = if (pageOffset.showCountry) {
        pageOffset.repository.loadCountryBoard(
            pageOffset.filterType,
            pageOffset.spot?.countryCode ?: "",
            response
        )
    } else {
        pageOffset.repository.loadBoardPage(
            response,
            pageOffset.filterType,
            pageOffset.spot,
            pageOffset.showCountry
        )
    }
    pageOffset.setLoading(false)
    if (result.isSuccess) {
        // We are making a copy to not alter the original list and
        // adding the new fetched items to it.
        val currentList = pageOffset.ridersList.value
        val newRidersList = if (currentList != null) {
            currentList.toMutableList()
        } else {
            ArrayList()
        }
        newRidersList.removeAll { it is LoadMoreItem }
        newRidersList.sortWith(AppConstants.ORDER)
        val dataResponse = result.data as SpotListResponse?
        val newItems = dataResponse?.items ?: emptyList()
        newRidersList.addAll(newItems)
        pageOffset.page = (dataResponse?.offset ?: 0) + (dataResponse?.size ?: 0)
        val isLoadMore = dataResponse?.size == 30
        if (isLoadMore) {
            newRidersList.add(LoadMoreItem())
        }
        pageOffset.ridersList.value = newRidersList
    } else if (result.errorMessage != "Reloading") {
        pageOffset.showMessage(
            message = result.textFor(R.string.riders_error_retrieving_data)
        )
    }
}
