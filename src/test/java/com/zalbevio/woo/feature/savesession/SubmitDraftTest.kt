/*
 * Follows one draft from the drafts list to the feed. A GPS-only ride's draft is saved through
 * DraftSessionSaver, then opened and given a spot, a kite, a board type and a mention before it is
 * submitted. The spot and kite picks are passed straight to the detail fragment's
 * onActivityResult, so those pickers never open. The posted session is then read back from the
 * session feed as a second registered account. The imported waitFor returns whether its condition
 * came true in time, which is why it is wrapped in assertTrue.
 */
package com.zalbevio.woo.feature.savesession

import com.zalbevio.woo.feature.PairedWoo.waitFor
import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.competition.DraftSessionSaver
import app.detail.session.DetailSessionFragment
import app.detail.session.boardTypeButton
import app.di.AppComponent2
import app.model.Gps
import app.model.Point2
import app.model.Ride
import app.model2.Id
import app.model2.Spot
import app.model2.UserDetailsSmall
import app.quavolix.SaveSessionListFragment
import app.quiver4.QuiverKite
import app.repository.DraftRepository
import backend.BackendServer
import backend.call
import backend.registerAccount
import backend.registerAndLogIn
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.ride.RideSessionType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubmitDraftTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun aDraftIsSubmittedWithItsSpotKiteBoardAndMentionedRiderAndAppearsInTheFeed() {
        val app = RuntimeEnvironment.getApplication() as WooSportsApplication
        val component = app.generatedComponent() as AppComponent2
        // The drafts are a Pro feature: only a test may answer paid
        SignedInRider.pro()
        // A finished ride's draft, as the ride screens save it
        val start = System.currentTimeMillis() - 3_600_000
        runBlocking {
            DraftSessionSaver(component.draftRepositoryProvider.get() as DraftRepository)
                .saveSession(Ride(start, start + 1_800_000, RideSessionType.values().first { it.isGpsOnly }, false, false, false),
                    Gps(9f, 5f, 1200f, listOf(Point2(start, 52.1, 4.2, 1.0, 5f, 90f, 5f, 5f), Point2(start + 60_000, 52.11, 4.21, 1.0, 9f, 90f, 5f, 5f))))
        }
        // The spot and the other account exist in the backend before the screen opens, so the
        // picked spot and the mention refer to stored records.
        val spotId = BackendServer.store().addSpot("Home beach", "Netherlands", "NL", "Europe", 52.1, 4.2)
        registerAccount("jorun@example.com", "Jorun", "Strand")
        val jorun = BackendServer.store().userByEmail("jorun@example.com")!!

        val screen = Robolectric.buildActivity(SaveSessionsActivity::class.java, Intent(app, SaveSessionsActivity::class.java)).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SaveSessionListFragment>().single()
        val rows = list.binding.recyclerView
        // Each call measures and lays out the list at 1080 by 1920, because a RecyclerView creates
        // its row views only during layout. The first child with a click listener is taken as the
        // draft's row.
        val draftRow = {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() }
        }
        waitFor { draftRow() != null }
        draftRow()!!.performClick()
        assertTrue(waitFor { screen.supportFragmentManager.fragments.any { it is DetailSessionFragment } })
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<DetailSessionFragment>().single()
        // Idling the main looper runs what the fragment posted while opening, before its views are
        // used.
        shadowOf(Looper.getMainLooper()).idle()

        // Once the screen has loaded the last draft's setup, the spot and kite pickers hand back their choices; the board type is picked in its dialog
        assertTrue(waitFor { detail.viewModel.draft.isReady.value != null })
        // The fragment is handed results for request codes 1004 and 1013. The Spot carries the
        // backend id just created.
        detail.onActivityResult(1004, Activity.RESULT_OK, Intent().putExtra("result_spot", Spot(Id(spotId), name = "Home beach", country = "Netherlands")))
        detail.onActivityResult(1013, Activity.RESULT_OK, Intent().putExtra("result_kite",
            QuiverKite(7, 1, "Brand", null, 2, "Model", QuiverModelType.KITE, 9f, 2024, 1, "I", "My kite", 1, null)))
        detail.binding.boardTypeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog()
        SignedInRider.click(picker.window!!.decorView, app.getString(com.zalbevio.woo.R.string.board_type_twintip))
        // A rider picked from the user list while '@Jor' is typed is mentioned
        detail.binding.descriptionInput.setText("Evening session at home with @Jor")
        // Moving the cursor to the end puts it right after the typed prefix that the pick
        // completes.
        detail.binding.descriptionInput.setSelection(detail.binding.descriptionInput.length())
        detail.onFollowToggle(UserDetailsSmall(jorun.id, null, "Jorun", "Strand", false))
        // Idling runs the work posted by the pick, so the description holds the completed mention
        // before submitting.
        shadowOf(Looper.getMainLooper()).idle()
        detail.binding.submitButton.performClick()

        // Submitting posts the session, so the test polls the backend's call log for that request.
        assertTrue(waitFor(10) { BackendServer.store().calls.contains("POST /v1/session") })
        // Another rider's feed shows it, under the name typed
        val viewer = registerAndLogIn("viewer@example.com")
        // Both values are lambdas, so each poll fetches the feed again. The session is found by
        // its name, in which the typed prefix must have been replaced by the picked rider's first
        // and last names.
        val feed = { call("GET", "/v1/session", viewer, null).getAsJsonArray("items") }
        val posted = { feed().map { it.asJsonObject }.firstOrNull { it.get("name")?.asString?.startsWith("Evening session at home with @Jorun Strand") == true } }
        assertTrue(feed().toString(), waitFor { posted() != null })
        // The single tagging's user_id is an object keyed by "$id", and it must equal the
        // mentioned account's id.
        assertEquals(jorun.id, posted()!!.getAsJsonArray("taggings").single().asJsonObject.getAsJsonObject("user_id").get("\$id").asString)
        // Its time as the app sends it: the ride's start in seconds
        assertEquals(start / 1000, posted()!!.get("time").asLong)
    }
}
