/*
 * Searches community users around a location and publishes either the riders with their total or
 * an error as a FeedEvent on the UI state, then turns off the refreshing state.
 */
package app.feed

import android.location.Location
import app.model2.FeedEvent
import app.data.model.PagedResponse
import app.model2.UserLive
import app.model3.FilterSelection
import app.model2.TextResource
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.feature.feed.FeedViewModel

suspend fun FeedViewModel.loadNearbyRiders(location: Location) {
        val response = userRepository.searchUsers(
                location.latitude, location.longitude, FilterTargetType.COMMUNITY, 0, 200000, 5)

        // A successful response whose data is null or not a PagedResponse still takes this branch,
        // giving an empty list and a total of 0.
        if (response.isSuccess()) {
            val data = response.data as? PagedResponse<UserLive>
            val receivedUsers = data?.getItems() ?: emptyList()
            val totalRiders = data?.getTotal() ?: 0

            // Either preference value may be null while preferencesFlow holds no value.
            _uiState.tryEmit(FeedEvent(receivedUsers, totalRiders,
                preferencesFlow.value?.a, preferencesFlow.value?.e))
        } else {
            _uiState.tryEmit(FeedEvent(error = TextResource("")))
            showMessage(response.formatMessage(R.string.feed_error_retrieving_nearby_riders))
        }

        // Runs after both branches, so refreshing stops whether the search succeeded or failed.
        setRefreshing(false)
    }

/** The signed-in user's id and picture under the short names the nearby-riders strip reads them by. */
val FilterSelection.a: String
    get() = id

val FilterSelection.e: String?
    get() = avatarUrl

/**
 * Nullable, so loadNearbyRiders falls back to an empty list.
 */
fun PagedResponse<UserLive>.getItems(): List<UserLive>? = items

fun PagedResponse<UserLive>.getTotal(): Int? = total
