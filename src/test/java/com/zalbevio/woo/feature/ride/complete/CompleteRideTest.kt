package com.zalbevio.woo.feature.ride.complete

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import app.di.AppComponent2
import app.draft.dao.findAll
import app.repository.DraftRepository
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.ride.RideSetup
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

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Test
    fun aFinishedPhoneRideIsSavedToTheDraftsWithItsTrackAndLeadsHomeToTheSensorTab() {
        val completion = RideSetup.finishedRide()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val complete = Robolectric.buildActivity(CompleteRideActivity::class.java, completion).setup().get()
        waitFor { shadowOf(complete).peekNextStartedActivity() != null }
        // The hub opens over the main screen's sensor tab (the latest started first)
        assertEquals(BeaconActivity::class.java.name, shadowOf(complete).nextStartedActivity.component?.className)
        val home = shadowOf(complete).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("open_woo", false))

        val component = (RuntimeEnvironment.getApplication() as WooSportsApplication).generatedComponent() as AppComponent2
        val drafts = runBlocking { (component.draftRepositoryProvider.get() as DraftRepository).draftDao.findAll() }
        assertEquals(1, drafts.size)
        val gps = drafts.single().gps!!
        assertEquals(3, gps.points.size)
        assertTrue("distance ${gps.gps.totalDistance}", gps.gps.totalDistance > 200f)
    }
}
