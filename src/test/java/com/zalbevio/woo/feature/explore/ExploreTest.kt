/*
 * Checks the explore map. With fine location granted and a simulated GPS fix near Tarifa, the map
 * camera must move to that fix. Choosing Tarifa through the spot picker must then mark the spots
 * near it and open its sheet. A marker tap switches the sheet to that spot, whose buttons open the
 * riders list and the main screen's leaderboard, both filtered to it. The backend is a class rule,
 * so one server serves the whole class.
 */
package com.zalbevio.woo.feature.explore

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.leaderboard.LeaderboardFragment
import com.google.android.gms.maps.model.LatLng
import com.zalbevio.woo.feature.main.MainActivity
import maprenderer.StandInMapFragment
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.os.Looper
import app.model2.Id
import app.model2.MapRoute
import app.model2.Spot
import backend.BackendServer
import com.zalbevio.woo.feature.riders.RidersActivity
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity
import com.zalbevio.woo.feature.forgetEarlierApplication
import com.zalbevio.woo.feature.SignedInRider
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        // @JvmStatic with @get:ClassRule exposes the rule as the static getter JUnit needs for
        // class rules, so its store is shared by the class's tests.
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    // AndroidX keeps the view model factory of the process's first Application, whose app component the view
    // model would use; each Robolectric test has its own Application.
    @Before
    fun forgetEarlierApplications() {
        forgetEarlierApplication()
    }

    @Test
    fun aChosenSpotShowsTheSpotsAroundItAndAMarkerTapOpensItsSheet() {
        SignedInRider.start("Explore session")
        val store = BackendServer.store()
        val tarifa = store.addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.60)
        val valdevaqueros = store.addSpot("Valdevaqueros", "Spain", "ES", "Europe", 36.06, -5.68)
        // Cape Town is far from the chosen spot and must get no marker, as the later marker set
        // shows.
        store.addSpot("Cape Town", "South Africa", "ZA", "Africa", -33.92, 18.42)
        // The phone's location, on and permitted, is near Tarifa: the map looks there.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        // The fix is near but not at Tarifa's coordinates, so the camera check shows that the
        // phone's location, not a spot, sets the view.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.02; longitude = -5.61 })
        val explore = Robolectric.buildActivity(ExploreActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The last recorded map is the explore screen's; its camera target must equal the fix
        // exactly.
        waitFor { StandInMapFragment.maps.last().camera.target == LatLng(36.02, -5.61) }

        explore.binding.selectSpotButton.performClick()
        val picker = shadowOf(explore).nextStartedActivityForResult
        assertEquals(SelectSpotActivity::class.java.name, picker.intent.component?.className)
        // The coordinates are passed in the opposite order to addSpot's.
        val chosen = Spot(Id(tarifa), -5.60, 36.01, name = "Tarifa", country = "Spain")
        shadowOf(explore).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result_spot", chosen))

        // The spots within reach of the chosen one get a marker each; the chosen one's sheet is open.
        val overlay = explore.binding.mapOverlayLayout
        // Two markers: Tarifa and Valdevaqueros, with Cape Town left out.
        waitFor { overlay.markers.size == 2 }
        // Markers are identified by the Id kept in each marker's tag.
        assertEquals(setOf(tarifa, valdevaqueros), overlay.markers.map { (it.tag as Id).id }.toSet())
        assertEquals("Tarifa", explore.spotSheet!!.binding.title.text.toString())

        overlay.markers.first { (it.tag as Id).id == valdevaqueros }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = explore.spotSheet!!
        assertTrue(sheet.isShowing())
        assertEquals("Valdevaqueros", sheet.binding.title.text.toString())
        assertEquals("Tarifa", sheet.binding.ridersText.text.toString())

        sheet.binding.ridersButton.performClick()
        val riders = SignedInRider.opened(explore, RidersActivity::class.java)
        // The riders screen is filtered to the tapped spot, not the chosen one, with the RIDERS
        // route.
        assertEquals(valdevaqueros, riders.getParcelableExtra<Spot>("filter_spot")?._id?.id)
        assertEquals(MapRoute.RIDERS, riders.getSerializableExtra("filter_type"))

        // The spot's leaderboard: the main screen's leaderboard tab, filtered to the spot.
        sheet.binding.leaderboardButton.performClick()
        // MainActivity is built from the intent explore started, so the spot filter reaches it
        // through that intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedInRider.opened(explore, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one LeaderboardFragment is attached.
        val leaderboard = main.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
        // The leaderboard's location must be the tapped spot.
        assertEquals(valdevaqueros, (leaderboard.viewModel.location as Spot)._id?.id)
    }
}
