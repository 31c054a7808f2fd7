/*
 * Checks the session map screen in two ways. End to end, a session with a five-point GPS track
 * opens from its detail card, draws track overlays, centres the camera on the track and fetches
 * the map from the backend. In isolation, a compressed items response whose zlib field cannot be
 * inflated yields its plain items instead.
 */
package com.zalbevio.woo.feature.sessiondetail.map

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import maprenderer.StandInMapFragment
import app.data.model.CompressedItemsResponse
import app.model2.SessionGps
import kotlinx.coroutines.runBlocking
import kotlin.math.abs
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionMapTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun gpsMapDrawsTheSessionsTrackAndFitsIt() {
        // As the app sends them: [lat, lon, alt, time, speed, course, accuracies]
        val points = (0 until 5).joinToString(",") { "[${52.0 + it * 0.001},${4.0 + it * 0.001},1.0,${1700000000000 + it * 1000},${5 + it},90,5,5]" }
        val detail = SignedInRider.openDetail("Map session", "[$points]")
        detail.binding.summaryCard.performClick()
        val map = Robolectric.buildActivity(SessionMapActivity::class.java, SignedInRider.opened(detail, SessionMapActivity::class.java)).setup().get()
        waitFor { map.gpsOverlays.isNotEmpty() }
        // The camera fits the track: its middle.
        waitFor { StandInMapFragment.maps.last().camera.target.let { abs(it.latitude - 52.002) < 1e-6 && abs(it.longitude - 4.002) < 1e-6 } }
        assertTrue(BackendServer.store().calls.any { it.startsWith("GET /v1/woo_gps/map") })
    }

    @Test
    fun aCorruptCompressedTrackFallsBackToThePlainItems() {
        val plain = SessionGps(emptyList(), emptyList())
        val response = CompressedItemsResponse().apply { itemsJsonZlib = "not zlib"; items = listOf(plain) }
        // getFirstItem is a suspend function, so runBlocking calls it; assertSame passes only for
        // the very object put into items.
        assertSame(plain, runBlocking { response.getFirstItem() })
    }
}
