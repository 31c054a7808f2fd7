/*
 * Covers the rider list screen from two entry points against the test backend. In the first test
 * one rider likes another's session; the viewer opens the likers from the avatars on the feed
 * card, checks that the list holds only the liker, and taps the follow control on that row, after
 * which the backend must record the follow. The second test registers riders and opens the screen
 * from the settings' find-friends row. It types into the toolbar search and waits for the view
 * model's list to narrow to the match, then for the empty message when nothing matches. Each test
 * signs the app in as the viewer through the resolver before building any screen.
 */
package com.zalbevio.woo.feature.selectuser

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.call
import backend.registerAndLogIn
import backend.registerRider
import backend.waitFor
import app.feed.FeedFragment
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.SignedInRider.card
import com.zalbevio.woo.feature.main.MainActivity
import android.os.Looper
import android.widget.TextView
import android.view.View
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.component.search
import com.zalbevio.woo.feature.options.OptionsActivity
import java.time.Duration
import app.selectuser.ui.SelectUserFragment
import app.selectuser.ui.UserViewHolder
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectUserTest {

    @get:Rule val app = AppRule()

    @Test
    fun theLikersListShowsWhoLikedASessionAndItsFollowButtonFollowsThem() {
        val riderToken = registerAndLogIn("rider@example.com")
        val posted = call("POST", "/v1/session", riderToken,
            """{"session":{"time":1700000000,"duration":3600,"name":"Morning air","game_type":"kite","_airs":[]}}""")
        val sessionId = posted.getAsJsonObject("_id").get("\$id").asString
        // The like comes from a second rider, so the session has exactly one liker who is neither
        // the author nor the viewer.
        call("POST", "/v1/like/$sessionId", registerAndLogIn("friend@example.com"), "{}")
        val friend = BackendServer.store().userByEmail("friend@example.com")!!
        val viewerToken = registerAndLogIn("viewer@example.com")
        // Only this sign-in reaches the app; the tokens from registerAndLogIn serve the direct
        // backend calls.
        val signIn = runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") }
        assertEquals(ResolveDone, signIn)

        // The likers open from the liked avatars of the session's feed card
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        // The feed loads its cards asynchronously, and card returns null until one is present.
        waitFor { card(feed) != null }
        card(feed)!!.binding.avatarsView.performClick()
        val intent = SignedInRider.opened(main, SelectUserActivity::class.java)
        // Robolectric starts no activity by itself, so the likers screen is built from the intent
        // the feed's main activity started.
        val activity = Robolectric.buildActivity(SelectUserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.first { it is SelectUserFragment } as SelectUserFragment
        waitFor { fragment.viewModel.usersState.value.isNotEmpty() }
        // The ids are compared as a whole list, so the liker must be the only user shown.
        assertEquals(listOf(friend.id), fragment.viewModel.usersState.value.map { it.id })

        val adapter = fragment.binding.list.adapter!!
        // Holders are created and bound by hand rather than taken from laid-out children; the
        // first position whose holder is a UserViewHolder gives the row, other view types are
        // skipped, and firstNotNullOf throws if no such row exists.
        val row = (0 until adapter.itemCount).firstNotNullOf { position ->
            (adapter.createViewHolder(fragment.binding.list, adapter.getItemViewType(position)) as? UserViewHolder)
                ?.also { adapter.bindViewHolder(it, position) }
        }
        row.binding.followStatus.performClick()
        // A lambda, so each poll re-reads the viewer's following list from the backend, keyed by
        // the viewer's id from the store.
        val following = { call("GET", "/v1/follow/${BackendServer.store().userByEmail("viewer@example.com")!!.id}?target=following", viewerToken, null)
            .getAsJsonArray("items").map { it.asJsonObject.get("id").asString } }
        waitFor { following().isNotEmpty() }
        // Exactly the liker must be followed, with no other entries.
        assertEquals(listOf(friend.id), following())
    }

    @Test
    fun findFriendsInTheSettingsListsTheRidersWhoseNameHoldsTheTypedText() {
        registerRider("Kim")
        registerRider("Lou")
        registerAndLogIn("searcher@example.com")
        val kim = BackendServer.store().userByEmail("kim@example.com")!!
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("searcher@example.com", "secret1", "test") })

        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        SignedInRider.click(options.requireBinding().root, options.getString(R.string.settings_find_friends))
        val intent = SignedInRider.opened(options, SelectUserActivity::class.java)
        val activity = Robolectric.buildActivity(SelectUserActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is SelectUserFragment } as SelectUserFragment
        // Waits for at least two users before searching, so the later narrowing to one can only
        // come from the search.
        waitFor { fragment.viewModel.usersState.value.size >= 2 }
        activity.findViewById<ToolbarView>(R.id.toolbar).binding.search.setText("kim")
        // Advances the main looper by 500 ms so that delayed search work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The lowercase "kim" must match the rider registered as "Kim", and only that rider.
        waitFor { fragment.viewModel.usersState.value.map { it.id } == listOf(kim.id) }

        // A name nobody has: the list says so.
        activity.findViewById<ToolbarView>(R.id.toolbar).binding.search.setText("nobody")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The empty state is the description view, which must become visible with the
        // select_user_empty text.
        val empty = fragment.requireView().findViewById<TextView>(R.id.description)
        waitFor { empty.visibility == View.VISIBLE && empty.text.toString() == activity.getString(R.string.select_user_empty) }
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
