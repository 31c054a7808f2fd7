package com.zalbevio.woo.feature.mywoo

import android.view.View
import backend.AppRule
import backend.BackendRule
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.PairedWoo
import com.zalbevio.woo.feature.PairedWoo.waitFor
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.SignedInRider.opened
import com.zalbevio.woo.feature.SignedInRider.texts
import com.zalbevio.woo.feature.component.backButton
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class WooSettingsTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    @Test
    fun theStatusCardOpensTheConnectedSensorsSettingsWhoseModeSegmentShowsAndSetsItsMode() {
        SignedInRider.signIn()
        // A sensor in Freestyle mode
        val woo = WooStandIn(voltage = 410, mode = 1)
        val fragment = PairedWoo.openTab(woo)
        val status = fragment.binding.sensorStatusView
        // A percentage shows once the card has the sensor's status; only then is its settings
        // entry used.
        assertTrue(waitFor { texts(status).any { it.contains("%") } })

        // The card's settings entry, through its own click handler
        status.findViewById<View>(R.id.settings).performClick()
        // opened() returns the intent the settings click started, so the screen is built as the
        // app would launch it.
        val intent = opened(fragment.requireActivity(), WooSettingsActivity::class.java)
        val settings = Robolectric.buildActivity(WooSettingsActivity::class.java, intent).setup().get()
        val binding = settings.binding
        val device = settings.viewModel.attachedDevice

        assertTrue(texts(binding.root).toString(), waitFor { woo.name in texts(binding.root) })
        // The controls are set only after they become enabled.
        assertTrue(waitFor { binding.nameEdit.isEnabled && binding.minSlider.isEnabled && binding.maxSlider.isEnabled })
        assertTrue(waitFor { binding.segmentedGroup.position == 1 })

        binding.nameEdit.setText("Big air WOO")
        // Each slider is driven through its first thumb.
        binding.minSlider.getThumb(0).setValue(10)
        binding.maxSlider.getThumb(0).setValue(80)
        // The segment at index 2 asks for mode 2.
        binding.segmentedGroup.getChildAt(2).performClick()
        // These are checked without waiting, so the name and slider writes must reach the device
        // state at once.
        assertEquals("Big air WOO", device.alias.value)
        assertEquals(10, device.minValue.value)
        assertEquals(80, device.maxValue.value)
        // Wake is sent to the sensor, which then reports it
        assertTrue(waitFor { woo.mode == 2 && device.position.value == 2 })

        // Back finishes the screen.
        settings.toolbar!!.binding.backButton.performClick()
        assertTrue(settings.isFinishing)
    }
}
