/*
 * Fetches one page of riders near a location and posts the merged rider list to the view model. A
 * page whose size equals pageSize gets a trailing LoadMoreItem. A radius of zero replaces the
 * list. Any other radius drops the old LoadMoreItem, sorts the earlier list and appends the new
 * page. On success, pageIndex and hasRequested are updated.
 */
package app.feature.nearby

import android.location.Location
import app.common.AppConstants
import app.model2.LoadMoreItem
import app.data.model.PagedResponse
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel

suspend fun NearbyRidersViewModel.loadNearbyRiders(location: Location, searchRadius: Int, isNewSearch: Boolean) {
  val results = userRepository.searchUsers(location.latitude, location.longitude, targetType, searchRadius, maxDistance, 30)

  if (results.isSuccess) {
    var reallyMorePages = false
    val pagedUsers = results.data as PagedResponse<*>?

    if (pagedUsers != null) {
      // More pages may follow when the reported size matches the page size
      reallyMorePages = pagedUsers.size == pageSize
    }

    val newUserList = ArrayList<Any?>()

    if (pagedUsers != null) {
      pagedUsers.items?.run { newUserList.addAll(this) }
    }

    if (reallyMorePages) {
      newUserList.add(LoadMoreItem())
    }

    if (searchRadius == 0) {
      // Fresh Search
      ridersData.postValue(newUserList)
    } else {
      // Load More Search
      val prevList = (ridersData.value ?: emptyList()).toMutableList()
      prevList.removeAll { it is LoadMoreItem }
      prevList.sortWith(comparator = AppConstants.ORDER)

      ridersData.postValue(prevList + newUserList)
    }

    // The next index is offset plus size: offset 30 and size 30 give 60, and a null page gives 0.
    pageIndex = (pagedUsers?.offset ?: 0) + (pagedUsers?.size ?: 0)

    // Completed (resetting # of requested)
    hasRequested = false
  } else {
    // A failure with this message posts no error.
    if (results.message != "Reloading...") {
      postMessage(results.errorMessage(R.string.feed_error_retrieving_nearby_riders))
    }
  }

  // loading is finished
  if (isNewSearch) {
    setLoading(false)
  }
}
