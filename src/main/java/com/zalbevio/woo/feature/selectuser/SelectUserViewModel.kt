package com.zalbevio.woo.feature.selectuser

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model2.FollowModel
import org.koin.core.component.get
import app.repository.SessionRepository
import app.repository.UserRepository
import timber.log.Timber
import app.selectuser.SelectUserSearchCoroutine
import app.selectuser.UserListType
import app.selectuser.UserSourceWrapper
import app.base.BaseViewModel
import app.model2.UserDetailsSmall
import app.auth.user.signedInUser
import app.repository.loadFollowingUsers
import org.koin.core.component.KoinComponent

/**
 * The general view model for the Select User flow, shared by the screens
 * that select users.
 */
class SelectUserViewModel(
    val userRepository: UserRepository,
    val sessionRepository: SessionRepository

) : BaseViewModel(), KoinComponent {

    /**
     * Service that holds the source of the users, resolved from Koin when
     * the view model is created.
     */
    val searchService: UserSourceWrapper = get()

    /**
     * The current set of users that are being shown on screen.
     */
    val usersState = MutableStateFlow<List<FollowModel>>(emptyList())

    /**
     * The session id passed to the selection, if any.
     */
    var sessionId: String? = null

    /**
     * The currently set user list type. Users are not loaded while no
     * type is set, and mention searches are handled differently.
     */
    var selectType: UserListType? = null

    /**
     * Marks whenever the users are loading.
     */
    @set:JvmName("setPageLoading")
    var isLoading: Boolean = false

    /**
     * The current page of users.
     */
    var page: Int = 0
        set(value) { field = value; listPage = value }

    /**
     * Marks the list as refreshing.
     */
    @JvmField
    var isRefreshing: Boolean = false

    /**
     * The job object that is responsible of loading the users. It is
     * cancelled before a new search is started.
     */
    var searchJob: Job? = null

    /**
     * The search query used to filter the followed users by name.
     */
    var searchQuery: String = ""

    /**
     * The profile flow of the user source.
     */
    val searchStream = searchService.source.createProfileFlow()

    /**
     * Load the id of the logged in user, if any.
     */
    suspend fun loadCurrentUserId() = searchService.source.signedInUser()?.id

    /**
     * Start loading a page of users, cancelling any running search.
     * Nothing is loaded while no list type is set.
     *
     * @param [page] Integer number of the page that we want to load,
     * zero being the first one.
     * @param [showLoading] Boolean indicator if the loading state
     * should be shown.
     */
    fun search(page: Int, showLoading: Boolean) {
        if (selectType == null) {
            Timber.w("Attempt to load users without type, ignoring")
            return
        }

        /*
         * Cancel the running search task, if any, before starting
         * a new one.
         */

        searchJob?.cancel("Executing new search")

        if (showLoading) setLoading(true)

        searchJob = viewModelScope.launch(
            block = SelectUserSearchCoroutine(page, this@SelectUserViewModel, showLoading, null)
        )
    }

    /**
     * Publish the list of users to show. Outside of mention searches the
     * logged in user is left out of the list.
     */
    suspend fun filterSelectable(users: List<FollowModel>) {
        // Mention searches publish the list as it is.
        if (selectType == UserListType.SEARCH_MENTION) {
            usersState.value = users
            return
        }

        // The logged in user is loaded again for every user in the list.
        usersState.value = users.filter {
            it.id != loadCurrentUserId()
        }
    }

    /**
     * Build the list of users for the given page and publish it through
     * [filterSelectable].
     */
    suspend fun filterUsers(page: Int, users: List<FollowModel>) {
        val combinedList = mutableListOf<FollowModel>()
        val isPageMention = selectType == UserListType.SEARCH_MENTION
        val isPageFirst = page == 0

        // In case the current list is for searching mentions we first
        // load the followed users, which come first on the first page.
        val followingUsers =
            if (isPageMention) userRepository.getFollowingUsers() else null

        if (isPageFirst && !followingUsers.isNullOrEmpty()) {
            combinedList.addAll(followingUsers.filter {
                it.fullName?.contains(searchQuery, true) == true
            })
        }
        if (!isPageFirst) {
            combinedList.addAll(usersState.value)
        }

        // When we are using the mention flow the users that are already
        // in the list of followed users are left out.
        combinedList.addAll(if (isPageMention) {
            users.filter {
                followingUsers?.find { user -> user.id == it.id } == null
            }
        } else {
            users
        })

        filterSelectable(combinedList)
    }

    /** The users shown, under the name the list's Java code reads them by. */
    @JvmField
    val users = usersState

    /** The offset of the next page, under the name the list's Java code reads it by. */
    @JvmField
    var listPage: Int = 0

    /** Loads a page of users, as the list asks for the next one. */
    fun searchByState(page: Int, showLoading: Boolean) = search(page, showLoading)

    /** The id of the signed-in user, whose followers and followings the lists show. */
    suspend fun loadSessionUser(): String? = loadCurrentUserId()
}

/** The users the signed-in user follows, as the local cache keeps them. */
suspend fun UserRepository.getFollowingUsers(): List<UserDetailsSmall> =
    (loadFollowingUsers() as? List<*>).orEmpty().filterIsInstance<UserDetailsSmall>()

/** The users the signed-in user follows, under the name the mention search reads them by. */
suspend fun UserRepository.fetchFollowings(): List<UserDetailsSmall> = getFollowingUsers()
