/*
 * Drives the beacon hub through a full start. A spot is added to the backend store, then each of
 * the hub's three pickers is answered in turn through Robolectric's shadow: the spot and kite by
 * activity results, the board through onItemClick. Once the view model reports searchReady and a
 * spot state, tapping start must open ConfigureSessionActivity. It must also leave a live record
 * in the store whose spot_id and board match the picks. The @Before sign-in runs before each
 * activity is built, since the final checks read the signed-in rider's live record.
 */
package com.zalbevio.woo.feature.beacon

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.content.Intent
import app.binding.BeaconBinding
import app.model2.Id
import app.model2.Spot
import app.quiver4.QuiverKite
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity
import com.zalbevio.woo.feature.quiver.QuiverActivity
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeaconTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun theHubTakesSpotKiteAndBoardStartsTheBeaconAndGoesOnToConfigureTheSession() {
        val spotId = BackendServer.store().addSpot("Tarifa", "Spain", "ES", "europe", 36.01, -5.6)
        val hub = Robolectric.buildActivity(BeaconActivity::class.java, Intent().addFlags(537001984)).setup().get()
        // Cast so the typed views distanceText and timeText can be clicked directly.
        val binding = hub.binding as BeaconBinding

        SignedInRider.click(binding.root, hub.getString(R.string.beacon_select_spot))
        // nextStartedActivity pops the intent, so each picker's intent is read and checked exactly
        // once.
        val pickSpot = shadowOf(hub).nextStartedActivity
        assertEquals(SelectSpotActivity::class.java.name, pickSpot.component?.className)
        // The result goes back with code 1004 and the spot under result_spot; its Id wraps spotId,
        // which the live record's spot_id is compared with at the end.
        shadowOf(hub).receiveResult(pickSpot, 1004, Intent().putExtra("result_spot", Spot(Id(spotId), name = "Tarifa", country = "Spain")))

        // Clicking distanceText opens the kite picker, with select_kite set, as the next two
        // assertions check.
        binding.distanceText.performClick()
        val pickKite = shadowOf(hub).nextStartedActivity
        assertEquals(QuiverActivity::class.java.name, pickKite.component?.className)
        assertTrue(pickKite.getBooleanExtra("select_kite", false))
        // The model name Orbit is what the last assertion looks for among the hub's texts.
        val kite = QuiverKite(5, 1, "North", null, 2, "Orbit", QuiverModelType.KITE, 9f, 2023, null, null, null, null, null)
        shadowOf(hub).receiveResult(pickKite, 1013, Intent().putExtra("result_kite", kite))

        binding.timeText.performClick()
        hub.onItemClick(BoardType.getSelectableTypes().first())
        // Polls until both the search flag and the spot state are set, so the start press below
        // acts on a loaded state.
        waitFor { hub.viewModel.searchReady.value == true && hub.viewModel.spotState.value != null }

        SignedInRider.click(binding.root, hub.getString(R.string.start_session_start))
        // peek leaves the intent in place so the next line can pop and check it.
        waitFor { shadowOf(hub).peekNextStartedActivity() != null }
        assertEquals(ConfigureSessionActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)
        // live!! fails the test if starting created no live record.
        val live = BackendServer.store().userByEmail(SignedInRider.EMAIL).live!!
        assertEquals(spotId, live["spot_id"].asString)
        assertEquals(BoardType.getSelectableTypes().first().serializedName, live["board"].asString)
        // The shown texts are the failure message, so a failing run reports what the hub
        // displayed.
        assertTrue(SignedInRider.texts(binding.root).toString(), SignedInRider.texts(binding.root).any { "Orbit" in it })
    }
}
