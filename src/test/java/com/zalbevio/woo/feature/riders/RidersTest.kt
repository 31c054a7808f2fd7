package com.zalbevio.woo.feature.riders

import android.content.Intent
import android.view.View
import app.model2.Id
import app.model2.MapRoute
import app.model2.Spot
import backend.BackendServer
import backend.call
import backend.registerRider
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.sessiondetail.SignedInRider as SessionRider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RidersTest {

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = SessionRider.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = BackendServer.stop()
    }

    @After
    fun stopTheApp() {
        stopKoin()
    }

    private fun rideLiveAt(first: String, spotId: String) {
        call("GET", "/v1/live/session?spot_id=$spotId&game_type=big_air", registerRider(first), null)
    }

    @Test
    fun theSpotsRidersListsTheRidersRidingThereNow() {
        val spotId = BackendServer.store().addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.6)
        val elsewhere = BackendServer.store().addSpot("Dakhla", "Morocco", "MA", "Africa", 23.7, -15.9)
        rideLiveAt("Hugo", spotId)
        rideLiveAt("Jana", spotId)
        rideLiveAt("Otto", elsewhere)
        SignedInRider.signIn()

        // As the map's spot sheet opens it for the spot's riders.
        val spot = Spot(Id(spotId), longitude = -5.6, latitude = 36.01, name = "Tarifa", country = "Spain")
        val intent = Intent(RuntimeEnvironment.getApplication(), RidersActivity::class.java)
            .putExtra("filter_spot", spot).putExtra("filter_type", MapRoute.RIDERS).putExtra("filter_show_country", false)
        val riders = Robolectric.buildActivity(RidersActivity::class.java, intent).setup().get()
        val list = riders.binding.ridersRecyclerView
        SignedInRider.await { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val shown = SignedInRider.texts(list)
        assertEquals(listOf("Hugo", "Jana"), listOf("Hugo", "Jana", "Otto").filter { name -> shown.any { name in it } })
    }
}
