package com.zalbevio.woo.feature.gallery

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.content.Intent
import android.view.View
import app.binding.RefreshListBinding
import backend.BackendServer
import backend.registerRider
import backend.sessionWithPictureAt
import com.zalbevio.woo.feature.SignedInRider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun theSpotsGalleryShowsThePicturesOfTheSessionsRiddenThere() {
        val spotId = BackendServer.store().addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.6)
        val elsewhere = BackendServer.store().addSpot("Dakhla", "Morocco", "MA", "Africa", 23.7, -15.9)
        sessionWithPictureAt(registerRider("Hugo"), spotId, 11.0)
        sessionWithPictureAt(registerRider("Jana"), spotId, 9.0)
        sessionWithPictureAt(registerRider("Otto"), elsewhere, 7.0)
        SignedInRider.signIn()

        // As the spot panel's gallery preview opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java).putExtra("spot_id", spotId)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val list = gallery.binding<RefreshListBinding>().list
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val shown = SignedInRider.texts(list)
        assertEquals(listOf("Hugo Kiter", "Jana Kiter"), shown.filter { it.endsWith(" Kiter") }.sorted())
    }
}
