/*
 * Covers a phone-only ride. One test records three GPS fixes through RideSetup and finishes with
 * the slide. The other test starts a ride and then reopens the app from its splash. No @Before
 * signs in, because RideSetup's readyToRide does it. Results are read from the ride screen's views
 * and from the backend's record of the rider's live session.
 */
package com.zalbevio.woo.feature.ride

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity
import com.zalbevio.woo.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RideTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Test
    fun theRideRecordsTheFixesItIsFedShowsDistanceAndSpeedAndFinishesWithTheSlide() {
        val ride = RideSetup.riding()
        val shown = SignedInRider.texts(ride.binding.statisticsView)
        // The expected values match the fixes RideSetup feeds. The fastest fix is 12 m/s, and 12 ×
        // 3.6 = 43.2, shown as 43kph. Two latitude steps of 0.001° at about 111 m each give 222m.
        assertTrue(shown.toString(), shown.containsAll(listOf("43kph", "222m")))
        // The fixes reach the screen's location: its GPS status
        waitFor { ride.binding.gpsStatus.text.toString() == ride.getString(com.zalbevio.woo.R.string.ride_status_gps_found) }
        // and its map, whose camera follows the rider to the last fix, with no Play services notice on the screen
        waitFor { ride.map?.cameraPosition?.target == com.google.android.gms.maps.model.LatLng(36.0120, -5.6000) }
        SignedInRider.texts(ride.window.decorView).let { assertTrue(it.toString(), it.none { "Google Play services" in it }) }
        // The safety button's sheet offers to share, generate and close.
        ride.binding.safetyButton.performClick()
        val sheet = SignedInRider.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), sheet.containsAll(listOf(ride.getString(R.string.general_generate), ride.getString(R.string.general_close))))
        ShadowDialog.getLatestDialog().dismiss()

        // The live session id is read before finishing so it can be compared with the one that
        // exists afterwards.
        val riding = BackendServer.store().userByEmail(SignedInRider.EMAIL).live!!["live_session_id"].asLong
        val completion = RideSetup.finishedRide(ride)
        assertEquals(CompleteRideActivity::class.java.name, completion.component?.className)
        // Finishing launches the completion screen and also closes the ride screen itself.
        assertTrue(ride.isFinishing)
        // The safety ride's end restarts the hub's beacon: a new Big Air live session at the same spot
        val beacon = BackendServer.store().userByEmail(SignedInRider.EMAIL).live!!
        assertNotEquals(riding, beacon["live_session_id"].asLong)
        assertEquals(GameType.BIG_AIR.serializedName, beacon["game_type"].asString)
    }

    @Test
    fun aRideInProgressAtRestartRoutesTheSplashBackToTheRide() {
        RideSetup.startRide()
        // Clearing the launches made while starting the ride leaves only the splash's own launches
        // to inspect.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(RideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
