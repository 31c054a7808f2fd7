package com.zalbevio.woo.feature.selectuser

import backend.call
import backend.registerAndLogIn
import backend.waitFor
import android.content.Intent
import android.os.Looper
import app.args.SelectUserArgs
import app.selectuser.UserListType
import app.selectuser.ui.SelectUserFragment
import app.selectuser.ui.UserViewHolder
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import security.PasswordHasher

@RunWith(RobolectricTestRunner::class)
class SelectUserTest {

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
    fun theLikersListShowsWhoLikedASessionAndItsFollowButtonFollowsThem() {
        val riderToken = registerAndLogIn("rider@example.com")
        val posted = call("POST", "/v1/session", riderToken,
            """{"session":{"time":1700000000,"duration":3600,"name":"Morning air","game_type":"kite","_airs":[]}}""")
        val sessionId = posted.getAsJsonObject("_id").get("\$id").asString
        call("POST", "/v1/like/$sessionId", registerAndLogIn("friend@example.com"), "{}")
        val friend = BackendServer.store().userByEmail("friend@example.com")!!
        val viewerToken = registerAndLogIn("viewer@example.com")
        val signIn = runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") }
        assertEquals(ResolveDone, signIn)

        // The intent the feed's likers link builds.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectUserActivity::class.java)
            .putExtras(SelectUserArgs.create(UserListType.SESSION_LIKES, sessionId))
        val activity = Robolectric.buildActivity(SelectUserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.first { it is SelectUserFragment } as SelectUserFragment
        waitFor { fragment.viewModel.usersState.value.isNotEmpty() }
        assertEquals(listOf(friend.id), fragment.viewModel.usersState.value.map { it.id })

        val adapter = fragment.binding.list.adapter!!
        val row = (0 until adapter.itemCount).firstNotNullOf { position ->
            (adapter.createViewHolder(fragment.binding.list, adapter.getItemViewType(position)) as? UserViewHolder)
                ?.also { adapter.bindViewHolder(it, position) }
        }
        row.binding.followStatus.performClick()
        val following = { call("GET", "/v1/follow/${BackendServer.store().userByEmail("viewer@example.com")!!.id}?target=following", viewerToken, null)
            .getAsJsonArray("items").map { it.asJsonObject.get("id").asString } }
        waitFor { following().isNotEmpty() }
        assertEquals(listOf(friend.id), following())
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
