/*
 * Runs the profile screen end to end against the backend replacement. One rider uploads a session,
 * the app signs in as a second rider, and that viewer's tap on the feed card opens the rider's
 * profile in ContainerActivity. Following and the toolbar's report and block choices are checked
 * by polling the server's store, because the app's calls run off the main thread. The second test
 * opens the signed-in rider's own profile, where no follow button shows, and then a profile whose
 * id the server does not know.
 */
package app.profile3

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.os.Looper
import app.feed.FeedFragment
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import com.zalbevio.woo.feature.container.ContainerActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.SignedInRider.card
import app.binding.FormBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.SignedInRider
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @get:Rule val app = AppRule()
    /**
     * BackendRule starts a fresh server for each test, so the emails used below are always free.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun aFeedCardOpensTheRidersProfileWithItsTabsAndItsButtonFollowsAndUnfollows() {
        // Keeps the rider's token to read their followers later, while the app itself signs in as
        // the viewer.
        val riderToken = registerAndLogIn("rider@example.com")
        // Gives the feed a session card whose owner is the rider whose profile will open.
        call("POST", "/v1/session", riderToken,
            """{"session":{"time":1700000000,"duration":3600,"name":"Morning air","game_type":"kite","_airs":[]}}""")
        val rider = BackendServer.store().userByEmail("rider@example.com")!!
        registerAndLogIn("viewer@example.com")
        // registerAndLogIn set the password secret1, so this signs the app in as the viewer, and
        // the follow clicks come from the viewer.
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") })
        val viewer = BackendServer.store().userByEmail("viewer@example.com")!!

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted fragment work, so the feed fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        // The feed loads off the main thread; waitFor idles the looper until a card binds, for up
        // to five seconds.
        waitFor { card(feed) != null }
        // card() binds a fresh holder for the first session card; its click only records an
        // intent, which is read back and launched by hand.
        card(feed)!!.binding.extendedIconView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component?.className)
        assertEquals(rider.id, intent.getStringExtra("user_id"))

        // Built from the recorded intent, so its user_id extra reaches the profile fragment.
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = container.supportFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        // The profile loads asynchronously; a non-null state means the server has answered.
        waitFor { profile.viewModel.profileState.value != null }
        assertEquals(rider.id, profile.viewModel.getUserId())
        assertEquals(3, profile.binding.viewPager.adapter!!.itemCount)

        // Reads the rider's followers straight from the server as ids; it is a lambda so each wait
        // polls the server again.
        val followers = { call("GET", "/v1/follow/${rider.id}?target=followers", riderToken, null)
            .getAsJsonArray("items").map { it.asJsonObject.get("id").asString } }
        profile.binding.followStatus.performClick()
        // Waits for the server to hold the follow and for the view model to stop being busy, so
        // the second click starts from a settled state.
        waitFor { followers().isNotEmpty() && !profile.viewModel.isBusy.value }
        assertEquals(listOf(viewer.id), followers())
        profile.binding.followStatus.performClick()
        waitFor { followers().isEmpty() && !profile.viewModel.isBusy.value }

        // The toolbar's options: report the rider, then block them after confirming.
        val options = (container.findViewById<ToolbarView>(R.id.toolbar).binding as FormBinding).rightFirstAction
        // Report types the server stored against the rider, in order. Comparing whole lists checks
        // which reports arrived and that each arrived only once.
        val reports = { BackendServer.store().reports.filter { it.get("object_id").asString == rider.id }.map { it.get("type").asString } }
        options.performClick()
        // The options dialog's secondary button sends the plain report, seen on the server as type
        // user.
        profile.dialogHelper.binding.secondaryButton.root.performClick()
        waitFor { reports() == listOf("user") }
        options.performClick()
        // The primary button leads to a confirmation dialog. Idling shows it, and the click goes
        // to the view in that dialog that shows the block label.
        profile.dialogHelper.binding.primaryButton.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SignedInRider.click(ShadowDialog.getLatestDialog().window!!.decorView, container.getString(R.string.general_block))
        waitFor { reports() == listOf("user", "block_user") }
    }

    @Test
    fun theRidersOwnProfileShowsNoFollowButton() {
        // start() uploads a session as a new rider and signs the app in as that same rider, so the
        // card opens the rider's own profile.
        val sessionId = SignedInRider.start("Own session")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        waitFor { card(feed, sessionId) != null }
        card(feed, sessionId)!!.binding.extendedIconView.performClick()
        val intent = SignedInRider.opened(main, ContainerActivity::class.java)
        // visible() attaches the window, so isShown reflects the whole view chain below.
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().visible().get()
        val profile = container.supportFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        waitFor { profile.viewModel.profileState.value != null && !profile.binding.followStatus.isShown }
        // A rider the server doesn't know: the profile shows the server's reason
        val unknown = Robolectric.buildActivity(ContainerActivity::class.java, intent.putExtra("user_id", "0".repeat(24))).setup().visible().get()
        // texts() walks the whole window, so the server's message is found wherever the screen
        // shows it.
        waitFor { SignedInRider.texts(unknown.window.decorView).any { "No such user" in it } }
    }
}
