/*
 * Loads one page of users for the select-user screen. On page 0 it first shows the loaded users
 * filtered by name locally. It then fetches the page from the source chosen by selectType and
 * reports errors, except the new-search notice. Finally it publishes the page's users and advances
 * the paging position.
 */
package app.selectuser

import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FollowType
import com.zalbevio.woo.feature.selectuser.SelectUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.model.PagedResponse
import app.model2.FollowModel
import app.selectuser.search as searchUsers
import com.zalbevio.woo.feature.selectuser.fetchFollowings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SelectUserViewModel.search(
    page: Int,
    refresh: Boolean,
) {
    // Only a fresh search shows local results before the fetch; later pages just append.
    if (page == 0) {
        if (searchQuery.isBlank()) {
            // A blank query clears the list instead of matching everything.
            filterUsers(page, emptyList())
        } else {
            val filteredUsers =
                usersState.value?.filter {
                    // Case-insensitive substring match; users with a null name never match.
                    it.displayName?.contains(searchQuery, ignoreCase = true) == true
                } ?: emptyList()
            if (selectType === SelectType.SEARCH_MENTION) {
                isLoading = true
            }
            filterUsers(page, filteredUsers)
        }
    }
    val result =
        when (selectType) {
            SelectType.FOLLOWERS -> {
                val user = loadSessionUser()
                userRepository.fetchFollowers(user, FollowType.FOLLOWERS, page)
            }
            SelectType.FOLLOWING -> {
                val user = loadSessionUser()
                userRepository.fetchFollowers(user, FollowType.FOLLOWING, page)
            }
            SelectType.LIKES -> {
                // Likes need a session id, so this throws when it is missing.
                val sessionId = sessionId ?: throw IllegalStateException("Cannot retrieve likes without session id!")
                sessionRepository.fetchLikes(sessionId, page)
            }
            SelectType.SEARCH_MENTION -> {
                // Followings are fetched on the IO dispatcher.
                val followings = withContext(Dispatchers.IO) {
                    userRepository.fetchFollowings()
                }
                if (followings.isNullOrEmpty()) {
                    val user = loadSessionUser()
                    userRepository.fetchFollowers(user, FollowType.FOLLOWING, page)
                }
                // Loading is cleared before the friend search starts, so mention search shows no
                // spinner while it runs.
                setLoading(false)
                userRepository.fetchFriends(searchQuery, page)
            }
            else -> userRepository.fetchFriends(searchQuery, page)
        }
    if (!result.isSuccess()) {
        when (result.message) {
            "Executing new search" -> {
                // Ignore this message
            }
            else -> showMessage(result.formatMessage(R.string.select_user_retrieve_error))
        }
    }
    // Data that is not a PagedResponse yields no items and an offset of 0.
    val paged = result.data as? PagedResponse<*>
    val items = paged?.items?.filterIsInstance<FollowModel>() ?: emptyList()
    // isLoading is true only for a full page. For example, 15 items outside likes set it true,
    // while 12 set it false.
    val maxLimit = if (selectType === SelectType.LIKES) 50 else 15
    isLoading = items.size == maxLimit
    val start = paged?.offset ?: 0
    filterUsers(page, items)
    // The next page starts after this one. For example, offset 30 with size 15 gives 45.
    this.page = start + (paged?.size ?: 0)
    // The loading flag is cleared only for refreshes, but the refreshing flag is cleared on every
    // return that gets this far.
    if (refresh) {
        setLoading(false)
    }
    isRefreshing = false
}

/** The search as a coroutine body, the form the view model launches it in. */
class SelectUserSearchCoroutine(
    private val page: Int,
    private val viewModel: SelectUserViewModel,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * searchUsers is this file's search, imported under another name.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchUsers(page, refresh)
}

/** The name a listed user is searched by. */
internal val FollowModel.displayName: String?
    get() = name
