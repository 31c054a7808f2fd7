/*
 * Checks the account's hashtag list and the hashtag search against the test backend. Each test
 * registers accounts and edits their hashtags straight in the backend store. It then signs the app
 * in through ResultResolver, so the screens load that account. The first test plays the part of
 * the picker by handing a result back to the list screen. The second test drives the picker itself
 * and reads the result it sets.
 */
package com.zalbevio.woo.feature.hashtags.mine

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import android.app.Activity
import android.content.Intent
import app.model2.Hashtag
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.component.search
import com.zalbevio.woo.feature.gallery.binding
import com.zalbevio.woo.feature.SignedInRider
import app.binding.RefreshListBaseBinding
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity
import android.os.Looper
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import security.PasswordHasher

@RunWith(RobolectricTestRunner::class)
class MineHashtagsTest {

    @get:Rule val app = AppRule()

    @Test
    fun myHashtagsListTheAccountsTagsAndAPickedTagIsAddedToThem() {
        registerAndLogIn("viewer@example.com")
        val viewer = BackendServer.store().userByEmail("viewer@example.com")!!
        // The tag is put on the stored account before the app signs in, so the list's first load
        // already holds it.
        viewer.hashtags.add("bigair")
        // resolve is suspending, hence runBlocking. It must return ResolveDone before the activity
        // is built, or the screen would load without this account.
        val signIn = runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") }
        assertEquals(ResolveDone, signIn)

        val activity = Robolectric.buildActivity(MineHashtagsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The test waits on the view model's flow rather than the views, because the list loads
        // asynchronously.
        waitFor { activity.viewModel.currentUserFlow.value.contains("bigair") }

        // The toolbar's add action opens the hashtag search (rc 1006), which answers with the picked hashtag.
        activity.toolbarView!!.binding.rightFirstAction.performClick()
        // Robolectric records the started-for-result intent instead of launching it, so the test
        // answers it itself.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectHashtagActivity::class.java.name, picker.intent.component?.className)
        // The picked Hashtag travels as a Parcelable extra under the same key that the picker sets
        // in the second test.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result_hashtag", Hashtag("kiteloop")))
        waitFor { viewer.hashtags.contains("kiteloop") }
        // The picked tag is appended after the existing one, not placed before it.
        assertEquals(listOf("bigair", "kiteloop"), viewer.hashtags.toList())
    }

    @Test
    fun theHashtagSearchListsTheHashtagsHoldingTheTypedTextAndHandsBackThePickedOne() {
        registerAndLogIn("tagger@example.com")
        registerAndLogIn("other@example.com")
        // The tags belong to another account, so the search must find hashtags beyond the
        // signed-in user's own.
        BackendServer.store().userByEmail("other@example.com")!!.hashtags.addAll(listOf("kiteloop", "foil"))
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("tagger@example.com", "secret1", "test") })

        val picker = Robolectric.buildActivity(SelectHashtagActivity::class.java).setup().get()
        // At least the two stored tags are listed before anything is typed.
        waitFor { picker.adapter.itemCount >= 2 }
        picker.toolbarView!!.binding.search.setText("loop")
        // Idling lets the filtering triggered by the text change run.
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.binding<RefreshListBaseBinding>().list
        // The first row echoes the typed text as a tag of its own. It is followed by the stored
        // tag containing it; "foil" is filtered out.
        assertEquals(listOf("#loop", "#kiteloop"), SignedInRider.shown(list))
        SignedInRider.click(list, "#kiteloop")
        assertEquals("kiteloop", shadowOf(picker).resultIntent.getParcelableExtra<Hashtag>("result_hashtag")?.name)
    }

    companion object {
        /**
         * The backend is shared by both tests, so each test registers its own addresses.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
