package com.zalbevio.woo.feature.feed.nearbyriders

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.content.pm.PackageManager
import android.view.MotionEvent
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import app.model2.LoadMoreItem
import app.model2.UserLive
import app.feed.FeedFragment
import app.model2.FeedEvent
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.main.MainActivity
import ui.riders.RidersGridViewHolder
import backend.BackendServer
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearbyRidersTest {

    @get:Rule val appRule = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Test
    fun nearbyRidersListsARiderOnTheWaterWithinTheSlidersDistance() {
        // A rider out at a spot about 50 km north of the viewer.
        val spot = BackendServer.store().addSpot("North Beach", "Netherlands", "NL", "Europe", 52.45, 4.6)
        call("GET", "/v1/live/session?spot_id=$spot&game_type=big_air", registerAndLogIn("rider@example.com"), null)
        val rider = BackendServer.store().userByEmail("rider@example.com")!!
        viewerSignedInAt52North()

        // The feed's strip lists the rider out nearby; a tap on it opens Nearby riders.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        waitFor { (feed.feedAdapter.items.firstOrNull() as? FeedEvent)?.riders != null }
        val strip = feed.feedAdapter.createViewHolder(feed.binding.feedList, feed.feedAdapter.getItemViewType(0)) as RidersGridViewHolder
        feed.feedAdapter.bindViewHolder(strip, 0)
        assertEquals(listOf(rider.id), strip.adapter.ridersState.riders!!.map { it.getUserId() })
        SignedInRider.shown(strip.itemView)
        strip.binding.recyclerView.getChildAt(0).performClick()
        val nearby = Robolectric.buildActivity(NearbyRidersActivity::class.java, SignedInRider.opened(main, NearbyRidersActivity::class.java)).setup().get()
        val riders = { nearby.viewModel.ridersData.value.orEmpty().filterIsInstance<UserLive>().map { it.getUserId() } }
        waitFor { riders().isNotEmpty() }
        assertEquals(listOf(rider.id), riders())
        assertTrue(nearby.adapter.itemCount >= 1)

        // The slider's thumb dragged from 200 km down to about 20 km and let go: the rider 50 km away drops out.
        val slider = nearby.binding.distanceSlider
        val left = slider.paddingLeft.toFloat()
        val span = (slider.width - slider.paddingLeft - slider.paddingRight).toFloat()
        fun touch(action: Int, x: Float) {
            val time = SystemClock.uptimeMillis()
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, slider.height / 2f, 0))
        }
        touch(MotionEvent.ACTION_DOWN, left + span)
        touch(MotionEvent.ACTION_MOVE, left + span * 0.1f)
        touch(MotionEvent.ACTION_UP, left + span * 0.1f)
        assertTrue("${nearby.viewModel.maxDistance}", nearby.viewModel.maxDistance in 1..40000)
        // The fourth search: the feed's strip (at its start and once the location check answers), the screen's first and the slider's.
        waitFor { BackendServer.store().calls.count { it == "GET /v1/live/nearby" } == 4 && nearby.viewModel.loading.value != true }
        assertEquals(emptyList<String>(), riders())
    }

    @Test
    fun scrollingToTheListsEndAppendsTheNextPageOfRiders() {
        // 31 riders out at a spot near the viewer: a page of 30, then one more.
        val spot = BackendServer.store().addSpot("North Beach", "Netherlands", "NL", "Europe", 52.05, 4.6)
        repeat(31) { call("GET", "/v1/live/session?spot_id=$spot&game_type=big_air", registerAndLogIn("rider$it@example.com"), null) }
        viewerSignedInAt52North()

        val nearby = Robolectric.buildActivity(NearbyRidersActivity::class.java).setup().get()
        val riders = { nearby.viewModel.ridersData.value.orEmpty().filterIsInstance<UserLive>().map { it.getUserId() } }
        waitFor { riders().size == 30 }
        val firstPage = riders()
        // The loader row at the list's end asks for the next page: it goes after the first, the loader leaves.
        nearby.onLoadMore()
        waitFor { riders().size == 31 }
        assertEquals(firstPage, riders().take(30))
        assertTrue(nearby.viewModel.ridersData.value!!.none { it is LoadMoreItem })
    }

    @Test
    fun aRefusedLocationPermissionLeavesThePhonesLocationUnusedAndSearchesNoRiders() {
        viewerSignedInAt52North(granted = false)
        val nearby = Robolectric.buildActivity(NearbyRidersActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The rider refuses the location permission the screen asks the system for.
        val request = shadowOf(nearby).lastRequestedPermission
        nearby.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nearby.viewModel.lastLocation)
        assertEquals(0, BackendServer.store().calls.count { it == "GET /v1/live/nearby" })
    }

    /** Signs the viewer in, with the phone's location allowed (unless [granted] is false) and last known at 52.0 N, 4.6 E. */
    private fun viewerSignedInAt52North(granted: Boolean = true) {
        registerAndLogIn("viewer@example.com")
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") })
        val app = RuntimeEnvironment.getApplication()
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.0; longitude = 4.6 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
    }
}
