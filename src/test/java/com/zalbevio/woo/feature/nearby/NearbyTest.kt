package com.zalbevio.woo.feature.nearby

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import android.Manifest
import android.content.Context
import backend.waitFor
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.BackendServer
import backend.call
import backend.registerAndLogIn
import com.zalbevio.woo.feature.SignedInRider
import maprenderer.StandInMapFragment
import com.zalbevio.woo.feature.forgetEarlierApplication
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearbyTest {

    @get:Rule val appRule = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    // AndroidX keeps the view model factory of the process's first Application, whose app component the view
    // model would use; each Robolectric test has its own Application.
    @Before
    fun forgetEarlierApplications() {
        forgetEarlierApplication()
    }

    @Test
    fun theRidersNearTheUserGetMarkersAndATapOpensTheirDetails() {
        SignedInRider.start("Nearby session")
        val store = BackendServer.store()
        // Three other riders go live: two at spots near the user, one far away.
        listOf(
            "bob@example.com" to store.addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.60),
            "cleo@example.com" to store.addSpot("Valdevaqueros", "Spain", "ES", "Europe", 36.03, -5.64),
            "dan@example.com" to store.addSpot("Cape Town", "South Africa", "ZA", "Africa", -33.92, 18.42)
        ).forEach { (email, spot) -> call("GET", "/v1/live/session?spot_id=$spot&game_type=big_air", registerAndLogIn(email), null) }
        // The user's phone, its location on and permitted, last had a GPS fix near the first two.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.02; longitude = -5.61 })
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = StandInMapFragment.maps.last()
        waitFor { map.markers.size == 2 }
        assertEquals(listOf("Ann Rider", "Ann Rider"), map.markers.map { it.title })

        assertTrue(map.tap(map.markers[1]))
        val details = nearby.locationListener!!.sheet
        assertTrue(details.secondary.isShowing)
        assertEquals("Ann Rider", details.tertiary.nameText.text.toString())
    }
}
