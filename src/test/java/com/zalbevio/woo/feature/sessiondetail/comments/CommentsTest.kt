package com.zalbevio.woo.feature.sessiondetail.comments

import android.content.Intent
import android.os.Looper
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import com.google.firebase.FirebaseApp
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
class CommentsTest {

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
    fun aCommentWrittenOnASessionIsPostedAndListed() {
        val riderToken = registerAndLogIn("rider@example.com")
        val posted = call("POST", "/v1/session", riderToken,
            """{"session":{"time":1700000000,"duration":3600,"name":"Morning air","game_type":"kite","_airs":[]}}""")
        val sessionId = posted.getAsJsonObject("_id").get("\$id").asString
        registerAndLogIn("viewer@example.com")
        val signIn = runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") }
        assertEquals(ResolveDone, signIn)

        // The intent the feed card's comments button builds.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentsActivity::class.java).putExtra("session_id", sessionId)
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.input.setText("Huge jump!")
        activity.binding.submitButton.performClick()

        val comments = { call("GET", "/v1/comment/$sessionId", riderToken, null).getAsJsonArray("items").map { it.asJsonObject.get("text").asString } }
        waitFor { comments().isNotEmpty() }
        assertEquals(listOf("Huge jump!"), comments())
        waitFor { (activity.binding.commentsList.adapter?.itemCount ?: 0) > 0 }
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
