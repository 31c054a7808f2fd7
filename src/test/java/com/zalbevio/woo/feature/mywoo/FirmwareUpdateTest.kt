package com.zalbevio.woo.feature.mywoo

import com.zalbevio.woo.feature.PairedWoo
import com.zalbevio.woo.feature.PairedWoo.waitFor
import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.app.AlertDialog
import android.content.DialogInterface
import app.sensor.SensorFragment
import backend.BackendServer
import backend.BackendStore
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sensor.standin.DfuStandIn
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    @Before
    fun signInAndOfferAnUpdate() {
        SignedInRider.signIn()
        // A required update for the WOO 3 (hardware generation 3), as a Nordic DFU zip
        BackendServer.store().addFirmware(BackendStore.Firmware(3, "30.1.40", "zip", ByteArray(64) { it.toByte() }, true, "Sensor update"))
    }

    private fun latestDialogTitle(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).title?.toString() }

    /**
     * Opens the WOO tab with [woo] paired and waits until the required update is offered and the sensor's battery is
     * known; answers the tab. The offer follows the backend's answer, the battery the sensor's status reply, and the
     * update checks the battery it knows when it starts (none reads as empty): tapping at once could race the reply.
     */
    private fun offeredUpdate(woo: WooStandIn): SensorFragment {
        val fragment = PairedWoo.openTab(woo)
        val title = RuntimeEnvironment.getApplication().getString(R.string.sensor_update_available_title)
        val battery = fragment.viewModel.attachedDevice.pageFlow
        assertTrue("dialog: ${latestDialogTitle()}, battery: ${battery.value}", waitFor(10) { latestDialogTitle() == title && battery.value != null })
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
