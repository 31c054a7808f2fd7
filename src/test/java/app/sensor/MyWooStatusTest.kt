package app.sensor

import org.junit.Rule
import backend.AppRule
import com.zalbevio.woo.feature.PairedWoo.waitFor
import com.zalbevio.woo.feature.SignedInRider.texts
import com.zalbevio.woo.feature.PairedWoo
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class MyWooStatusTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun theWooTabConnectsThePairedSensorAndShowsItsStatus() {
        val woo = WooStandIn(voltage = 410)
        val fragment = PairedWoo.openTab(woo)

        // Its result is dropped; if the wait runs out, the asserts below fail instead.
        waitFor { fragment.binding.retryConnectButton.visibility == View.GONE }
        val status = fragment.binding.sensorStatusView
        waitFor { texts(status).any { it.contains("%") } && "30.1.30" in texts(status) }
        // Shows that the app wrote to the sensor while connecting.
        assertTrue(woo.received.isNotEmpty())
        assertEquals(View.VISIBLE, fragment.binding.uploadSessionsButton.visibility)
        assertEquals(View.GONE, fragment.binding.retryConnectButton.visibility)
        // Passing texts(status) as the message shows what the view held if the check fails.
        assertTrue(texts(status).toString(), texts(status).containsAll(listOf(woo.name, "30.1.30")))
        assertTrue(texts(status).toString(), texts(status).any { it.contains("100%") })
    }
}
