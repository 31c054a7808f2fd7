package com.zalbevio.woo.feature

import android.Manifest
import android.os.Looper
import app.sensor.SensorFragment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sensor.standin.WooStandIn

/** Test help for the sensor's jobs: the main screen's WOO tab with the sensor stand-in at hand, and the wait its threads need. */
object PairedWoo {

    /** Grants what the WOO tab asks for (location, Bluetooth scan and connect), as the rider does. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }

    /** Opens the main screen's WOO tab with [woo] advertising and, unless [paired] is false, paired before as the connect screen keeps it; answers the tab. */
    fun openTab(woo: WooStandIn, paired: Boolean = true): SensorFragment {
        grantPermissions()
        woo.advertise()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (paired) {
            main.viewModel.preferenceRepository.selectedDevice.value = woo.name
            main.viewModel.preferenceRepository.save("selected_device", woo.name, false)
        }
        main.selectMenuItem(R.id.menu_woo)
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<SensorFragment>().single()
    }

    /** Waits up to [seconds], running the main looper with its clock going with the real one (as the sensor's and the backend's threads do), until [done] holds. */
    fun waitFor(seconds: Int = 5, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
