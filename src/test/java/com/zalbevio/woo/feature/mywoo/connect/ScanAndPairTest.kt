package com.zalbevio.woo.feature.mywoo.connect

import org.junit.Rule
import backend.AppRule
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.PairedWoo
import com.zalbevio.woo.feature.PairedWoo.waitFor
import com.zalbevio.woo.feature.SignedInRider.texts
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zalbevio.woo.feature.component.rightSecondAction
import com.zalbevio.woo.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class ScanAndPairTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun theConnectScreenListsEverySensorFoundAndPairsTheOnePicked() {
        val woo = WooStandIn()
        // A second sensor advertises, so the first scan lists two.
        WooStandIn("WOO-KAI7", "C0:FF:EE:00:00:02").advertise()
        // With paired=false the tab opens with no sensor selected.
        val fragment = PairedWoo.openTab(woo, paired = false)
        val main = fragment.requireActivity() as MainActivity
        // With nothing paired the tab offers to connect a sensor.
        assertTrue(texts(fragment.requireView()).containsAll(listOf(R.string.connect_sensor_title, R.string.sensor_go_kiting_title).map { main.getString(it) }))
        fragment.toolbar!!.binding.rightSecondAction.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ConnectWooActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(ConnectWooActivity::class.java, intent).setup()
        val connect = controller.get()
        val list = connect.requireBinding().itemList as RecyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        // The test waits for more than one row and then requires exactly two, so an extra row
        // fails here.
        assertEquals(2, list.adapter?.itemCount)
        // Paused (as by the permission dialog) and resumed, the screen scans again and lists a sensor found since.
        controller.pause()
        // This sensor starts advertising only while the screen is paused, so only a fresh scan can
        // find it.
        WooStandIn("WOO-LENA", "C0:FF:EE:00:00:03").advertise()
        controller.resume()
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 2 })
        // measure(0, 0) passes unspecified specs; the layout then creates rows so childCount is
        // not zero.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no row, or more than one row, shows the name.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(woo.name) }
        row.performClick()
        assertTrue(connect.isFinishing)
        // Running the rest of the lifecycle tears the screen down before the choice is checked.
        controller.pause().stop().destroy()

        // The picked sensor is stored by its name.
        assertEquals(woo.name, main.viewModel.preferenceRepository.selectedDevice.value)
        assertTrue(waitFor { woo.received.isNotEmpty() })
    }
}
