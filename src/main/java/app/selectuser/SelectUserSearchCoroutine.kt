package app.selectuser

import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FollowType
import com.zalbevio.woo.feature.selectuser.SelectUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelectUserViewModel.search(
    page: Int,
    refresh: Boolean,
) {
    if (page == 0) {
        if (searchQuery.isBlank()) {
            filterUsers(page, emptyList())
        } else {
            val filteredUsers =
                usersState.value?.filter {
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
                val sessionId = sessionId ?: throw IllegalStateException("Cannot retrieve likes without session id!")
                sessionRepository.fetchLikes(sessionId, page)
            }
            SelectType.SEARCH_MENTION -> {
                val followings = withContext(Dispatchers.IO) {
                    userRepository.fetchFollowings()
                }
                if (followings.isNullOrEmpty()) {
                    val user = loadSessionUser()
                    userRepository.fetchFollowers(user, FollowType.FOLLOWING, page)
                }
                setLoading(false)
                userRepository.fetchFriends(query = searchQuery, offset = page)
            }
            else -> userRepository.fetchFriends(query = searchQuery, offset = page)
        }
    if (!result.isSuccess()) {
        when (result.message) {
            "Executing new search" -> {
                // Ignore this message
            }
            else -> showMessage(result.formatMessage(R.string.select_user_retrieve_error))
        }
    }
    val items = result.data?.items ?: emptyList()
    val maxLimit = if (selectType === SelectType.LIKES) 50 else 15
    isLoading = items.size == maxLimit
    val start = result.data?.offset ?: 0
    filterUsers(page, items)
    this.page = start + (result.data?.size ?: 0)
    if (refresh) {
        setLoading(false)
    }
    isRefreshing = false
}
