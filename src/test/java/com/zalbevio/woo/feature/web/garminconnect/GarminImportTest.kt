/*
 * Checks the Garmin section of the drafts screen for a pro rider. In the first test the account
 * starts unlinked and the toolbar action shows the inactive badge. Clicking it opens a dialog
 * whose primary button starts the Garmin connect screen for a result. That screen's consent page
 * links back to an address the web view client intercepts, finishing with a result the drafts
 * screen receives. The drafts screen then fetches the Garmin sessions, shows the active badge and
 * lists the hour-long activity. The second test marks the account linked on the server and expects
 * activities once the drafts open.
 */
package com.zalbevio.woo.feature.web.garminconnect

import com.zalbevio.woo.feature.PairedWoo.waitFor
import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.content.Intent
import android.os.Looper
import android.view.View
import app.binding.BaseWebBinding
import app.binding.FormBinding
import app.quavolix.SaveSessionListFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GarminImportTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        // Rules wrap @Before, so the app and backend are running when the rider signs in.
        SignedInRider.signIn()
    }

    @Test
    fun theDraftsGarminActionConnectsTheAccountAndListsItsActivities() {
        val app = RuntimeEnvironment.getApplication() as WooSportsApplication
        // The drafts are a Pro feature: only a test may answer paid
        SignedInRider.pro()
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)!!
        // Timestamps are in seconds: the activity starts two hours ago and lasts 3600 seconds,
        // which the list shows as 1:00:00.
        val now = System.currentTimeMillis() / 1000
        // Two GPS points 100 seconds apart give the activity a short track.
        val gps = JsonParser.parseString("""[{"timestamp":${now - 7200},"latitude":52.1,"longitude":4.2,"speed":5.0},
            {"timestamp":${now - 7100},"latitude":52.11,"longitude":4.21,"speed":7.0}]""").asJsonArray
        BackendServer.store().addGarminActivity(rider.id, 42L, "Garmin kite", now - 7200, 3600, gps)

        val screen = Robolectric.buildActivity(SaveSessionsActivity::class.java, Intent(app, SaveSessionsActivity::class.java)).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SaveSessionListFragment>().single()
        waitFor { list.viewModel.garminStatus.value != null }
        val action = (screen.findViewById<ToolbarView>(R.id.toolbar).binding as FormBinding).rightFirstAction
        // The action's badge shows the account not linked yet, then linked once connected
        assertEquals(R.drawable.logo_garmin_badge_inactive, shadowOf(action.drawable).createdFromResId)
        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // loadingDialog!! fails the test if the action's click did not open the dialog.
        list.loadingDialog!!.binding.primaryButton.performClick()
        assertTrue(waitFor(10) { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(GarminConnectActivity::class.java.name, started.intent.component?.className)

        val garmin = Robolectric.buildActivity(GarminConnectActivity::class.java, started.intent).setup().get()
        // The consent page, as the web view loads it: the account is connected and the page sends the app's address back
        val page = URL(started.intent.getStringExtra("url")).readText()
        val back = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val web = (garmin.binding as BaseWebBinding).webView
        // true means the client handled the return address instead of loading it, and in doing so
        // finished the connect screen.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back))
        assertTrue(garmin.isFinishing)
        assertEquals(1052, shadowOf(garmin).resultCode)

        // Hands the connect screen's result and data back to the drafts screen, as the system
        // would, under the intent it was started with.
        shadowOf(screen).receiveResult(started.intent, shadowOf(garmin).resultCode, shadowOf(garmin).resultIntent)
        assertTrue(waitFor { list.viewModel.searchState.value?.isNotEmpty() == true })
        assertTrue(BackendServer.store().calls.contains("GET /v1/garmin_user/sessions"))
        assertEquals(R.drawable.logo_garmin_badge_active, shadowOf(action.drawable).createdFromResId)
        val rows = list.binding.recyclerView
        // RecyclerView creates row views only during measure and layout, so a 1080 by 1920 pass is
        // forced before the rows' texts are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val shown = (0 until rows.childCount).flatMap { SignedInRider.texts(rows.getChildAt(it)) }
        // The Garmin section lists the hour-long activity
        assertTrue(shown.toString(), shown.contains("1:00:00"))
    }

    @Test
    fun anAccountTheServerReportsConnectedListsItsActivitiesWhenTheDraftsOpen() {
        SignedInRider.pro()
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)!!
        // The account is linked only on the server side; the app never goes through the connect
        // screen here.
        rider.garminConnected = true
        BackendServer.store().addGarminActivity(rider.id, 43L, "Garmin kite", System.currentTimeMillis() / 1000 - 7200, 3600, JsonParser.parseString("[]").asJsonArray)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(SaveSessionsActivity::class.java, Intent(app, SaveSessionsActivity::class.java)).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SaveSessionListFragment>().single()
        assertTrue(waitFor { list.viewModel.searchState.value?.isNotEmpty() == true })
    }
}
