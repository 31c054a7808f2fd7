/*
 * Tests the feed tab against a class-wide backend. Riders and sessions are created through raw
 * HTTP calls, the viewer is signed into the app through the resolver taken from Koin's global
 * context, and the main activity is built so the feed fragment loads. Cards are made by creating
 * and binding view holders by hand. The tests cover a card's comment, like and pro banner actions,
 * the game type and following filters, the location services message, and the clearing of an
 * unreadable stored filter.
 */
package app.feed

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import feed.SessionCardViewHolder
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import android.os.Looper
import android.view.View
import backend.registerRider
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider as SessionRider
import org.robolectric.shadows.ShadowDialog
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import app.model2.ProBanner
import app.ui.holder.BannerViewHolder
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import com.zalbevio.woo.feature.SignedInRider.card
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.model2.TextResource
import org.junit.Assert.assertNull
import app.repository.PreferenceRepository
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import java.text.DateFormat
import java.util.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @get:Rule val app = AppRule()

    @Test
    fun theFeedShowsAnotherRidersSessionWhoseCommentRowOpensItsCommentsAndLikeRowLikesIt() {
        val riderToken = registerAndLogIn("rider@example.com")
        val posted = call("POST", "/v1/session", riderToken,
            """{"session":{"time":1700000000,"duration":3600,"name":"Morning air","game_type":"kite","_airs":[]}}""")
        // The created session's id is read from the response's _id object under its $id key; it is
        // used later to ask for that session's likes.
        val sessionId = posted.getAsJsonObject("_id").get("\$id").asString
        // Five more, older sessions make six rows in all, enough for the pro banner that a later
        // check expects after the sixth row.
        repeat(5) { call("POST", "/v1/session", riderToken, """{"session":{"time":1600000000,"duration":3600,"name":"Earlier air","game_type":"kite","_airs":[]}}""") }
        registerAndLogIn("viewer@example.com")
        // The app itself is signed in as the viewer through the resolver, which must answer
        // ResolveDone before the feed is built.
        val signIn = runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") }
        assertEquals(ResolveDone, signIn)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        waitFor { card(feed) != null }
        val card = card(feed)!!
        assertEquals("Morning air", card.binding.titleView.text.toString())

        card.binding.statsContainer.performClick()
        SessionRider.opened(main, CommentsActivity::class.java)
        // This tap likes the session. The like is checked by asking the backend for the likers
        // with the author's token, polling until the list fills.
        card.binding.avatarsLayout.performClick()
        val viewer = BackendServer.store().userByEmail("viewer@example.com")!!
        val likers = { call("GET", "/v1/session/likes/$sessionId", riderToken, null).getAsJsonArray("items").map { it.asJsonObject.get("id").asString } }
        waitFor { likers().isNotEmpty() }
        assertEquals(listOf(viewer.id), likers())

        // The pro banner after the sixth row: its button opens the Pro screen.
        val position = feed.feedAdapter.items.indexOfFirst { it is ProBanner }
        // The banner's holder is made and bound by hand for its position, so the click does not
        // depend on the list having laid that row out.
        val banner = feed.feedAdapter.createViewHolder(feed.binding.feedList, feed.feedAdapter.getItemViewType(position)) as BannerViewHolder
        feed.feedAdapter.bindViewHolder(banner, position)
        banner.binding.titleView.performClick()
        SessionRider.opened(main, ProUnlockActivity::class.java)
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun theFeedListsOtherRidersSessionsByTheGameTypePickedAndByWhomTheViewerFollows() {
        val alice = registerRider("Alice")
        val now = System.currentTimeMillis() / 1000
        // This session is 400 seconds older than the next one, so with no filter it sorts second.
        call("POST", "/v1/session", alice,
            """{"session":{"time":${now - 400},"duration":3600,"name":"Alice air","game_type":"big_air","_airs":[]}}""")
        val bobs = call("POST", "/v1/session", registerRider("Bob"),
            """{"session":{"time":$now,"duration":3600,"name":"Bob style","game_type":"freestyle","_airs":[]}}""").getAsJsonObject("_id").get("\$id").asString
        // The first rider likes the second rider's session, which that card later shows as its
        // liked-by line.
        call("POST", "/v1/like/$bobs", alice, null)
        val viewerToken = registerAndLogIn("follower@example.com")
        // The viewer follows the second rider, looked up in the store by address, so the following
        // segment later leaves only that rider's session.
        call("POST", "/v1/follow/${BackendServer.store().userByEmail("bob@example.com")!!.id}", viewerToken, "{}")
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("follower@example.com", "secret1", "test") })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        // Renders every row through a freshly bound holder and keeps the titles of session cards
        // only, so banners and other rows drop out.
        val titles = {
            val adapter = feed.feedAdapter
            (0 until adapter.itemCount).mapNotNull { position ->
                (adapter.createViewHolder(feed.binding.feedList, adapter.getItemViewType(position)) as? SessionCardViewHolder)
                    ?.also { adapter.bindViewHolder(it, position) }?.binding?.titleView?.text?.toString()
            }
        }
        // Opens the game picker from the header, lays its window out at phone size so its rows can
        // be found, and taps the row with the given label.
        val pickGame = { label: String ->
            feed.binding.headerLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            picker.layout(0, 0, 1080, picker.measuredHeight)
            SessionRider.click(picker, label)
        }
        waitFor { titles().take(2) == listOf("Bob style", "Alice air") }
        // Bob's card: ridden today, liked by Alice
        val bobsCard = card(feed, bobs)!!.binding
        // The footer starts with today's date in the default locale's medium format, as the
        // session's time is the current time.
        assertTrue(bobsCard.footerText.text.startsWith(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())))
        assertEquals("Liked by Alice Kiter", bobsCard.nameView.text.toString())

        pickGame(main.getString(R.string.game_type_big_air))
        waitFor { titles() == listOf("Alice air") }
        assertEquals(main.getString(R.string.game_type_big_air), feed.binding.filterGameLabel.text.toString())
        // Saving the filter sheet keeps the game type: the feed opened again still shows it.
        feed.binding.listLayout.performClick()
        // The save button is reached through the fragment's filter listener, which must be set
        // once the tap above has opened the sheet.
        feed.filterListener!!.binding.saveButton.performClick()
        // A second main activity reads the stored filter afresh, so its label must still show the
        // picked game type.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val label = again.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single().binding.filterGameLabel
        assertEquals(main.getString(R.string.game_type_big_air), label.text.toString())

        pickGame(main.getString(R.string.general_all))
        waitFor { titles().take(2) == listOf("Bob style", "Alice air") }
        // The second segment limits the feed to followed riders, which leaves only the followed
        // rider's session.
        feed.binding.segmentedGroup.getChildAt(1).performClick()
        waitFor { titles() == listOf("Bob style") }
    }

    @Test
    fun theFeedSaysLocationServicesAreOffOnlyWhenTheyAre() {
        registerAndLogIn("located@example.com")
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("located@example.com", "secret1", "test") })
        val location = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each call sets whether location is enabled, feeds a GPS fix, builds a new main activity,
        // and returns the feed's error message after idling.
        val error = { on: Boolean ->
            shadowOf(location).setLocationEnabled(on)
            shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = 36.01; it.longitude = -5.6 })
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single().viewModel.uiState.value.errorMessage
        }
        // With location off the feed reports the service as denied; with it on there is no
        // message, so the message tracks the setting.
        assertEquals(TextResource(R.string.feed_error_service_denied), error(false))
        assertNull(error(true))
    }

    @Test
    fun aStoredFeedFilterThatNoLongerReadsIsClearedAtStart() {
        val context = RuntimeEnvironment.getApplication()
        val stored = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // A country list stored as a JSON array under the feed country key is written
        // synchronously with commit, so it exists before the repository is built.
        stored.edit().putString("filter_feed_location_country", "[\"ES\"]").commit()
        // Building the repository is enough: its construction must remove the unreadable entry
        // without any method being called.
        PreferenceRepository(context, Gson())
        assertFalse(stored.contains("filter_feed_location_country"))
    }
}
