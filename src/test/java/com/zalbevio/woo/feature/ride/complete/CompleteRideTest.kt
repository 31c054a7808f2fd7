/*
 * Checks what follows a finished ride on the completion screen: the draft it saves and the screens
 * it opens next. Drafts are read straight from the DraftRepository's DAO, reached through the
 * app's generated component, with runBlocking waiting for the query. The second test pairs a
 * sensor through PairedWoo before configuring the ride. As a result, the single draft gains the
 * sensor's jumps alongside the phone's track.
 */
package com.zalbevio.woo.feature.ride.complete

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import app.di.AppComponent2
import app.draft.dao.findAll
import app.repository.DraftRepository
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.ride.RideSetup
import android.view.View
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.PairedWoo
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity
import sensor.standin.StandInSession
import sensor.standin.WooStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompleteRideTest {

    @get:Rule val app = AppRule()
    @get:Rule val backend = BackendRule()

    @Test
    fun aFinishedPhoneRideIsSavedToTheDraftsWithItsTrackAndLeadsHomeToTheSensorTab() {
        val completion = RideSetup.finishedRide()
        // Clears the launches made while riding, so only the completion screen's launches are
        // peeked at and popped.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val complete = Robolectric.buildActivity(CompleteRideActivity::class.java, completion).setup().get()
        waitFor { shadowOf(complete).peekNextStartedActivity() != null }
        // The hub opens over the main screen's sensor tab (the latest started first)
        assertEquals(BeaconActivity::class.java.name, shadowOf(complete).nextStartedActivity.component?.className)
        // The second pop is the earlier launch, the main screen. It must carry open_woo set to
        // true.
        val home = shadowOf(complete).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("open_woo", false))
        // The ride's summary names what was recorded.
        val shown = SignedInRider.texts(complete.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf(complete.getString(R.string.complete_ride_data_gps), complete.getString(R.string.complete_ride_data_woo))))

        // The cast to AppComponent2 is what exposes draftRepositoryProvider. Its result is cast
        // again to reach the DAO.
        val component = (RuntimeEnvironment.getApplication() as WooSportsApplication).generatedComponent() as AppComponent2
        val drafts = runBlocking { (component.draftRepositoryProvider.get() as DraftRepository).draftDao.findAll() }
        assertEquals(1, drafts.size)
        val gps = drafts.single().gps!!
        // There are three points, one for each fix RideSetup fed. The distance must exceed 200 m,
        // since two steps of about 111 m make about 222 m.
        assertEquals(3, gps.points.size)
        assertTrue("distance ${gps.gps.totalDistance}", gps.gps.totalDistance > 200f)
    }

    @Test
    fun aRideWithThePairedWooDownloadsItsJumpsIntoTheDraftAndShowsTheSummary() {
        RideSetup.readyToRide()
        // The phone's track with the sensor's analytics is a Pro session
        SignedInRider.pro()
        val woo = WooStandIn(sessions = listOf(StandInSession(System.currentTimeMillis() / 1000, 3)))
        val model = PairedWoo.openTab(woo).viewModel
        // This waitFor returns whether its condition came true within the limit, hence the
        // assertTrue. The firmware must be up to date before the ride is configured.
        assertTrue(PairedWoo.waitFor(10) { model.firmwareState.value is firmware.FirmwareStateUpToDate })
        val configure = Robolectric.buildActivity(ConfigureSessionActivity::class.java).setup().get()
        configure.binding.progressLayout.performClick()
        val completion = RideSetup.finishedRide(RideSetup.riding(RideSetup.startRide(configure)))

        val complete = Robolectric.buildActivity(CompleteRideActivity::class.java, completion).setup().get()
        val component = (RuntimeEnvironment.getApplication() as WooSportsApplication).generatedComponent() as AppComponent2
        // This is a lambda, so every call queries the drafts afresh while the waits below poll.
        val drafts = { runBlocking { (component.draftRepositoryProvider.get() as DraftRepository).draftDao.findAll() } }
        // The jumps reach the draft only after the ride ends. The test therefore polls until some
        // draft holds three of them.
        assertTrue(PairedWoo.waitFor(20) { drafts().any { it.woo?.jumps?.size == 3 } })
        // single() also checks that the jumps and the phone's track ended up in one draft, not in
        // two.
        assertTrue(drafts().single().gps != null)
        assertTrue(PairedWoo.waitFor { complete.binding.messageText.visibility == View.VISIBLE })
    }
}
