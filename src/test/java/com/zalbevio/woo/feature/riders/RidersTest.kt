/*
 * Opens the map on a spot the way the app's container screen hosts it. It follows the map's live
 * view to the spot's sheet, the riders screen and the spot's leaderboard. Before sign-in, the
 * backend is seeded with two spots, a rider with a session and a live session at the first spot,
 * and another rider live only at the second. Each later screen is built by hand from the intent
 * the previous one started.
 */
package com.zalbevio.woo.feature.riders

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.content.Intent
import androidx.core.os.bundleOf
import app.leaderboard.LeaderboardFragment
import app.model2.Id
import app.model2.MapRoute
import app.model2.Spot
import backend.BackendServer
import backend.call
import backend.registerRider
import backend.sessionWithPictureAt
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.SignedInRider.shown
import com.zalbevio.woo.feature.container.ContainerActivity
import containertype.ContainerType
import map.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RidersTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        // As a class rule, one backend serves the whole class, set up before its tests and torn
        // down after them. @JvmStatic turns the companion property into the static member that
        // JUnit requires.
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun theLiveMapsSpotSheetListsTheRidersRidingThereNowAndOpensTheSpotsLeaderboard() {
        val spotId = BackendServer.store().addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.6)
        val elsewhere = BackendServer.store().addSpot("Dakhla", "Morocco", "MA", "Africa", 23.7, -15.9)
        val hugo = registerRider("Hugo")
        // This session at the spot is the only data for the leaderboard that the end of the test
        // waits on.
        sessionWithPictureAt(hugo, spotId, 11.0)
        // This call makes the rider live at the spot. The next call makes a second rider live at
        // the other spot, so that rider must stay off the list.
        call("GET", "/v1/live/session?spot_id=$spotId&game_type=big_air", hugo, null)
        call("GET", "/v1/live/session?spot_id=$elsewhere&game_type=big_air", registerRider("Otto"), null)
        SignedInRider.signIn()

        // The map as AppUtils.openMap opens it for the spot; its live view shows the spot with its riders.
        val spot = Spot(Id(spotId), longitude = -5.6, latitude = 36.01, name = "Tarifa", country = "Spain")
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtras(bundleOf("container_type" to ContainerType.MAP, "spot" to spot, "container_back_enabled" to true))
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val map = container.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        // The map must finish loading before the compass tap. Only after the tap does the overlay
        // gain a marker.
        waitFor { map.viewModel.loading3.value == false }
        map.binding.compassButton.performClick()
        waitFor { map.binding.pulseOverlay.childCount > 0 }

        // A tap on the spot's marker shows its sheet; its riders button lists who rides there now.
        map.binding.pulseOverlay.getChildAt(0).performClick()
        waitFor { map.spotDialog?.dialog?.isShowing == true }
        assertEquals("Tarifa", map.spotDialog!!.binding.title.text.toString())
        map.spotDialog!!.binding.ridersButton.performClick()
        // nextStartedActivity pops this launch, so the leaderboard's launch below is the next one.
        val ridersIntent = shadowOf(container).nextStartedActivity
        assertEquals(RidersActivity::class.java.name, ridersIntent.component?.className)
        assertEquals(MapRoute.RIDERS, ridersIntent.getSerializableExtra("filter_type"))
        val riders = Robolectric.buildActivity(RidersActivity::class.java, ridersIntent).setup().get()
        waitFor { shown(riders.binding.ridersRecyclerView).any { "Hugo" in it } }
        // The absence is checked only after the first rider shows, so the list has already loaded
        // when it is asserted.
        assertEquals(false, shown(riders.binding.ridersRecyclerView).any { "Otto" in it })
        // Its Riders/Jumps/Leaderboard group switches the list.
        SignedInRider.click(riders.binding.filterButtonGroup, riders.getString(R.string.jumps_title))
        assertEquals(MapRoute.JUMPS, riders.viewModel.filter)

        // Its leaderboard button opens the leaderboard of the spot over all time.
        map.spotDialog!!.binding.leaderboardButton.performClick()
        // The riders launch was already popped, so this pop is the leaderboard's container screen.
        val leaderboardIntent = shadowOf(container).nextStartedActivity
        val board = Robolectric.buildActivity(ContainerActivity::class.java, leaderboardIntent).setup().get()
        val leaderboard = board.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
        waitFor { shown(leaderboard.binding.listView).any { "Hugo" in it } }
    }
}
