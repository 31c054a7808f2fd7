package com.zalbevio.woo.feature.options

import org.junit.Rule
import backend.AppRule
import com.zalbevio.woo.feature.coupons.CouponsActivity
import com.zalbevio.woo.feature.editprofile.EditProfileActivity
import com.zalbevio.woo.feature.woomessages.WooMessagesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun settingsShowTheVersionAndItsRowsOpenTheirScreens() {
        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        val binding = options.requireBinding()
        assertEquals("4.4.1 (400000136)", binding.footerTextView.text.toString().substringAfter(' '))

        binding.containerSensor.performClick()
        assertEquals(CouponsActivity::class.java.name, shadowOf(options).nextStartedActivity.component?.className)
        binding.unitsContainer.performClick()
        assertEquals(WooMessagesActivity::class.java.name, shadowOf(options).nextStartedActivity.component?.className)
        binding.manageGoalsContainer.performClick()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(options).nextStartedActivity.component?.className)
    }
}
