/*
 * Lists users for a chosen selection type in a swipe-to-refresh list whose searches are run by the
 * view model. Setup reads the type, the session id and an optional toolbar flag from the
 * arguments, then starts the first search. A missing type finishes the activity. After setup,
 * loading and user-state streams drive the refresh spinner, the adapter contents and the
 * empty-state text.
 */
package app.selectuser.ui

import android.os.Bundle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.core.observeOn
import app.binding.SwipeListBinding
import app.model2.TextResource
import app.selectuser.SelectType
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.selectuser.SelectUserViewModel
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import app.model2.FollowModel
import app.model3.FilterSelection
import extensions.setVisible

class SelectUserFragment : BaseHiltFragment<SwipeListBinding, SelectUserViewModel>(), SelectUserListener {

    override fun getLayoutId() = R.layout.fragment_list_user

    override fun getViewModelClass() = SelectUserViewModel::class

    private val adapter = UserAdapter(this)

    override fun onViewSetup(savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // A swipe restarts the search from the first position, passing true where a typed
            // query passes false.
            viewModel.search(INITIAL_VALUE, true)
        }

        if (arguments?.getBoolean("use_toolbar") == true) {
            val toolbar = activity?.findViewById<ToolbarView>(R.id.toolbar)
            toolbar?.setSearchHint(R.string.select_user_search_hint)
            // The three list types get a fixed title. Any other type, including a missing one,
            // binds the toolbar search to setSearchQuery and gets a null title.
            val title = when (arguments?.getSerializable("select_type") as? SelectType) {
                SelectType.LIKES -> TextResource(R.string.likes_title)
                SelectType.FOLLOWERS -> TextResource(R.string.followers_title)
                SelectType.FOLLOWING -> TextResource(R.string.following_title)
                else -> {
                    toolbar?.bindSearch(lifecycleScope, true, ::setSearchQuery)
                    null
                }
            }
            toolbar?.setTitle(title)
        }

        // The type is read again outside the toolbar block, because the view model needs it even
        // when no toolbar is used.
        val selectType = arguments?.getSerializable("select_type") as? SelectType
        if (selectType == null) {
            Timber.w("Started select user without a type, finishing!")
            // Returning here leaves the view model without a type and skips the first search.
            activity?.finish()
            return
        }
        viewModel.selectType = selectType
        viewModel.sessionId = arguments?.getString("session_id")
        viewModel.search(INITIAL_VALUE, true)
    }

    override fun onAfterViewSetup() {
        viewModel.loading.observe(viewLifecycleOwner, ::setRefreshing)
        // Each change in either the users or the search stream re-renders the list.
        viewModel.usersState.combine(viewModel.searchStream, ::messageOrUsers)
            .asLiveData().observe(viewLifecycleOwner, ::render)

        // The empty text is updated whenever either the loading state or the users list changes.
        viewModel.loading.asFlow().combine(viewModel.usersState, ::listingStateForEmptyState)
            .asLiveData().observeOn(viewLifecycleOwner)
    }

    fun setSearchQuery(query: String?) {
        viewModel.searchQuery = query.orEmpty()
        viewModel.search(INITIAL_VALUE, false)
    }

    private fun setRefreshing(loading: Any?) {
        // Only an explicit true shows the spinner, so null counts as not loading.
        binding.refreshLayout.isRefreshing = loading == true
    }

    /** The users to list with the id of the signed-in user, whose own row offers no follow button. */
    private fun messageOrUsers(users: List<FollowModel>, profile: Any?): Pair<List<FollowModel>, String?> =
        users to (profile as? FilterSelection)?.id

    private fun render(state: Pair<List<FollowModel>, String?>) {
        // Follow highlighting is turned off only for the mention-search type.
        val highlightFollowing = viewModel.selectType != SelectType.SEARCH_MENTION
        // The update is posted to the list's message queue, so it runs after the current layout
        // pass rather than during it.
        binding.list.post(UpdateUsersRunnable(state.first, viewModel.isLoading, adapter, state.second, highlightFollowing))
    }

    /** Shows the empty text once loading ends without users. */
    private fun listingStateForEmptyState(loading: Any?, users: List<FollowModel>) {
        // Hidden while loading, so an empty list shows no text until the search completes.
        binding.emptyText.setVisible(loading != true && users.isEmpty())
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
