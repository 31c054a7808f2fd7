package com.zalbevio.woo.feature.mywoo.connect

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sensor.SensorFragment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.rightSecondAction
import com.zalbevio.woo.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class ScanAndPairTest {

    /** The application starts Koin; the next test's application starts it again. */
    @After
    fun stopTheApplicationsKoin() = stopKoin()

    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theConnectScreenListsTheSensorFoundAndPairsTheOnePicked() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val woo = WooStandIn()
        woo.advertise()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectMenuItem(R.id.menu_woo)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<SensorFragment>().single()
        fragment.toolbar!!.binding.rightSecondAction.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ConnectWooActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(ConnectWooActivity::class.java, intent).setup()
        val connect = controller.get()
        val list = connect.requireBinding().itemList as RecyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(woo.name) }
        row.performClick()
        assertTrue(connect.isFinishing)
        controller.pause().stop().destroy()

        assertEquals(woo.name, main.viewModel.preferenceRepository.selectedDevice.value)
        assertTrue(waitFor { woo.received.isNotEmpty() })
    }
}
