package com.zalbevio.woo.feature.mywoo

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.sensor.SensorFragment
import backend.BackendServer
import com.google.firebase.FirebaseApp
import backend.BackendStore
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sensor.standin.DfuStandIn
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    @Before
    fun startBackend() {
        System.setProperty("woo.api.base", BackendServer.start(0))
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        SignedInRider.signIn()
        // A required update for the WOO 3 (hardware generation 3), as a Nordic DFU zip
        BackendServer.store().addFirmware(BackendStore.Firmware(3, "30.1.40", "zip", ByteArray(64) { it.toByte() }, true, "Sensor update"))
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        System.clearProperty("woo.api.base")
        stopKoin()
    }

    /** Waits up to [seconds], running the main looper, until [done] holds. */
    private fun waitFor(seconds: Int = 5, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // The main looper's clock goes with the real one, as the sensor's and the backend's threads do
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    private fun latestDialogTitle(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).title?.toString() }

    /** Opens the WOO tab with [woo] paired and waits until the required update is offered; answers the tab. */
    private fun offeredUpdate(woo: WooStandIn): SensorFragment {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        woo.advertise()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewModel.preferenceRepository.selectedDevice.value = woo.name
        main.viewModel.preferenceRepository.save("selected_device", woo.name, false)
        main.selectMenuItem(R.id.menu_woo)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<SensorFragment>().single()
        val title = app.getString(R.string.sensor_update_available_title)
        assertTrue("dialog: ${latestDialogTitle()}", waitFor(10) { latestDialogTitle() == title })
        return fragment
    }

    @Test
    fun aRequiredUpdateIsRefusedAtLowBattery() {
        val woo = WooStandIn(voltage = 375)
        offeredUpdate(woo)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val refused = RuntimeEnvironment.getApplication().getString(R.string.sensor_update_insufficient_battery_title)
        assertTrue("dialog: ${latestDialogTitle()}", waitFor { latestDialogTitle() == refused })
        assertTrue(BackendServer.store().calls.none { "firmware/latest" in it })
    }

    @Test
    fun aRequiredUpdateRunsToCompletion() {
        val woo = WooStandIn(voltage = 410)
        val fragment = offeredUpdate(woo)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(waitFor(30) { woo.received.any { it.size > 1 && it[0] == 0x44.toByte() && it[1] == 0x07.toByte() } })
        // The sensor is in its bootloader; the Nordic DFU the app starts runs on it
        assertTrue(waitFor(30) { DfuStandIn.run(app, woo, intArrayOf(30, 1, 40)) })
        val completed = app.getString(R.string.sensor_firmware_update_completed_title)
        assertTrue("dialog: ${latestDialogTitle()}", waitFor(60) { latestDialogTitle() == completed })
        assertEquals("30.1.40", fragment.viewModel.deviceState.value?.toVersionString())
        assertTrue(BackendServer.store().calls.any { "firmware/latest" in it })
    }
}
