package app.sensor

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalbevio.woo.R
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
class MyWooStatusTest {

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
    fun theWooTabConnectsThePairedSensorAndShowsItsStatus() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val woo = WooStandIn(voltage = 410)
        woo.advertise()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the sensor paired before, as the connect screen keeps it
        main.viewModel.preferenceRepository.selectedDevice.value = woo.name
        main.viewModel.preferenceRepository.save("selected_device", woo.name, false)
        main.selectMenuItem(R.id.menu_woo)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<SensorFragment>().single()

        waitFor { fragment.binding.retryConnectButton.visibility == View.GONE }
        val status = fragment.binding.sensorStatusView
        waitFor { texts(status).any { it.contains("%") } }
        assertTrue(woo.received.isNotEmpty())
        assertEquals(View.VISIBLE, fragment.binding.uploadSessionsButton.visibility)
        assertEquals(View.GONE, fragment.binding.retryConnectButton.visibility)
        assertTrue(texts(status).toString(), texts(status).containsAll(listOf(woo.name, "30.1.30")))
        assertTrue(texts(status).toString(), texts(status).any { it.contains("100%") })
    }
}
