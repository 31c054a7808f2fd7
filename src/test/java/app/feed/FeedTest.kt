package app.feed

import backend.call
import backend.registerAndLogIn
import backend.waitFor
import android.os.Looper
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.SignedInRider.card
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedTest {

    /** Robolectric starts no content provider: Firebase starts here as its start-up provider does on a device. */
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun endApplication() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun theFeedShowsAnotherRidersSessionAndItsLikeButtonLikesIt() {
        val riderToken = registerAndLogIn("rider@example.com")
        val posted = call("POST", "/v1/session", riderToken,
            """{"session":{"time":1700000000,"duration":3600,"name":"Morning air","game_type":"kite","_airs":[]}}""")
        val sessionId = posted.getAsJsonObject("_id").get("\$id").asString
        registerAndLogIn("viewer@example.com")
        val signIn = runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") }
        assertEquals(ResolveDone, signIn)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        waitFor { card(feed) != null }
        val card = card(feed)!!
        assertEquals("Morning air", card.binding.titleView.text.toString())

        card.binding.iconFrame.performClick()
        val viewer = BackendServer.store().userByEmail("viewer@example.com")!!
        val likers = { call("GET", "/v1/session/likes/$sessionId", riderToken, null).getAsJsonArray("items").map { it.asJsonObject.get("id").asString } }
        waitFor { likers().isNotEmpty() }
        assertEquals(listOf(viewer.id), likers())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("woo.api.base", BackendServer.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty("woo.api.base")
        }
    }
}
