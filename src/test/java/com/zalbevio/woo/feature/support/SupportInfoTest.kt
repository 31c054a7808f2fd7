/*
 * Checks that a long press on the settings version row opens the support screen, and that the
 * screen lists what a connected WOO reported. The WOO tab first pairs a sensor with firmware
 * 40.1.13. It waits until the preference repository holds the last error, firmware info, firmware
 * version and app version. The support screen, built afterwards, then shows those values alongside
 * the app version and device model.
 */
package com.zalbevio.woo.feature.support

import org.junit.Rule
import backend.AppRule
import com.zalbevio.woo.feature.PairedWoo
import com.zalbevio.woo.feature.SignedInRider.texts
import android.content.pm.PackageManager
import app.binding.OptionsBinding
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.options.bwrContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sensor.standin.WooStandIn
import woo.model.LastError

@RunWith(RobolectricTestRunner::class)
class SupportInfoTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun aLongPressOnTheSettingsVersionOpensTheSupportInfoWithTheConnectedSensorsVersionsAndLastError() {
        val app = RuntimeEnvironment.getApplication()
        // Declares Bluetooth LE present, so the app sees BLE support when the WOO tab connects.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // The WOO tab connects a WOO 4, which answers its versions and pushes its last error
        val woo = PairedWoo.openTab(WooStandIn(firmware = intArrayOf(40, 1, 13))).viewModel
        val kept = woo.preferenceRepository
        // PairedWoo.waitFor returns whether the condition held, so assertTrue fails the test if
        // the sensor never answers.
        assertTrue(PairedWoo.waitFor { kept.getString("woo_last_error_response") != null && kept.lastConnectedFirmwareInfo != null && kept.firmwareVersion != null && kept.appVersion != null })
        // The last error differs from the none kept before, so it is reported
        assertEquals(setOf(LastError(42, "main.c", 7, 0)), woo.stateHolder.pendingCollections)

        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        (options.binding as OptionsBinding).bwrContainer.performLongClick()
        val intent = shadowOf(options).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, intent.component?.className)

        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        val shown = texts(support.window.decorView)
        // The last error appears as its first, third and fourth values joined by " | ", then its
        // file name on a new line.
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(com.zalbevio.woo.R.string.general_yes), "4.4.1", "400000136", android.os.Build.MODEL,
            "4.0", "40.1.13", "2.0.1", "1.0.0", "42 | 7 | 0\nmain.c")))
    }
}
