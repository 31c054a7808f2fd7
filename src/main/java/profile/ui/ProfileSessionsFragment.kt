/*
 * Shows a profile's sessions in a swipe-to-refresh list and sends list actions to other screens.
 * The fragment is its own load-more, session-action and banner listener for the FeedAdapter.
 * onAfterViewSetup binds the profile state, the view model's pager, a combined games-and-pager
 * flow and the loading flag to observers tied to the view lifecycle. Paging goes through
 * onLoadMore, which is guarded by the view model's isLoading flag. Returning from the session
 * detail screen with result 1001 or 1002 reloads from page 0.
 */
package profile.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.ObserverAdapter
import app.binding.RefreshableListBinding
import app.dispatch.ScreenRefreshListener as DispatchListener
import feed.FeedAdapter
import feed.OnLoadMoreListener
import feed.SessionActionListener
import app.model2.Banner
import app.model2.Hashtag
import app.model2.Session
import app.model2.Spot
import app.model2.TimeFilter
import app.nav.userListArgs
import app.profile3.EmptyStateLambda
import app.selectuser.UserListType
import app.ui.holder.BannerListener
import app.util.convert.AppUtils
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.profile.ProfileViewModel
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel
import com.zalbevio.woo.feature.selectuser.SelectUserActivity
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProfileSessionsFragment : HiltBaseFragment<RefreshableListBinding, ProfileSessionsViewModel>(), OnLoadMoreListener, SessionActionListener, BannerListener {
    override fun shareSession(session: Session) {
        viewModel.shareSession(session)
    }

    @JvmField
    val sessionAdapter = FeedAdapter(this, this, this, null)

    override fun joinSession(session: Session) {
        // A session without an id sends a null session_id extra.
        val hashId = session.id?.value
        var context = context
        if (context != null) {
            val loadParams = Intent(context, SessionDetailActivity::class.java)
            loadParams.putExtra("session_id", hashId)
            // Request code 1002 is checked in onActivityResult to decide whether to reload.
            startActivityForResult(loadParams, 1002)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_sessions
    }

    override fun getViewModelClass(): KClass<ProfileSessionsViewModel> {
        return ProfileSessionsViewModel::class
    }

    override fun onViewSetup(savedInstanceState: Bundle?): Unit {
        super.onViewSetup(savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(DispatchListener(this, 2))
        binding.recyclerView.adapter = sessionAdapter
    }

    override fun onAfterViewSetup(): Unit {
        // The cast throws ClassCastException if the delegate holds any other view model type.
        val apiCallback = viewModelDelegate.value as ProfileViewModel
        apiCallback.profileState.asLiveData().observe(viewLifecycleOwner, ObserverAdapter(19, ProfileSessionsCallback(this, 0)))
        viewModel.pager.asLiveData().observe(viewLifecycleOwner, ObserverAdapter(19, ProfileSessionsCallback(this, 1)))
        val results = viewModel.pager
        // combine calls EmptyStateLambda with the latest games value and pager value each time
        // either flow emits, once both have emitted at least once.
        val loadCallback = combine(apiCallback.gamesFlow, results, EmptyStateLambda(this, null, 2) as suspend (Boolean, Any?) -> Unit).asLiveData()
        // The observer is empty; it only keeps the combined flow collected while the view
        // lifecycle is active.
        loadCallback.observe(viewLifecycleOwner)
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(19, ProfileSessionsCallback(this, 2)))
    }

    override fun onLoadMore(): Unit {
        val sessionCount = viewModel
        // A second call while the flag is set returns at once, so repeated scroll callbacks start
        // only one load.
        if (sessionCount.isLoading) return
        sessionCount.isLoading = true
        sessionCount.viewModelScope.launch {
            // The page passed is the view model's sessionCount, read inside the coroutine, with
            // false as the second argument. The refresh path uses 0 and true instead.
            val loadParams = sessionCount.sessionCount
            sessionCount.loadSessions(loadParams, false)
        }
    }

    /**
     * Banner selections are ignored here.
     */
    override fun onBannerSelected(banner: Banner): Unit {
    }

    override fun openProfile(userId: String) {
        AppUtils.openProfile(context, userId)
    }

    /**
     * Opens CommentsActivity with the session's id, which may be null.
     */
    override fun openSessionDetails(session: Session) {
        val context = context
        val sessionId = session.id
        if (context != null) {
            val writer = Intent(context, CommentsActivity::class.java)
            writer.putExtra("session_id", sessionId?.value)
            context.startActivity(writer)
        }
    }

    override fun openBoard(spot: Spot) {
        AppUtils.openMap(context, spot)
    }

    override fun openComments(session: Session) {
        val context = context
        if (context != null) {
            val pubKey = Intent(context, SelectUserActivity::class.java)
            // The session must have an id; a null id throws NullPointerException before the likes
            // list opens.
            pubKey.putExtras(userListArgs(UserListType.SESSION_LIKES, session.id!!.value))
            context.startActivity(pubKey)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        // Any other request code is passed to the superclass unchanged.
        if (requestCode == 1002) {
            if (resultCode == 1001 || resultCode == 1002) {
                val sessionViewModel = viewModel
                sessionViewModel.viewModelScope.launch {
                    sessionViewModel.loadSessions(0, true)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openGameType(gameType: GameType, hashtag: Hashtag): Unit {
        // The leaderboard always opens with the all-time filter, plus the tapped hashtag.
        AppUtils.openLeaderboard(context, gameType, TimeFilter.ALL_TIME, hashtag = hashtag)
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}

/** Keeps [this] collected while [owner] is alive, for what its values do on the way. */
fun <T> androidx.lifecycle.LiveData<T>.observe(owner: androidx.lifecycle.LifecycleOwner) = observe(owner) { }
