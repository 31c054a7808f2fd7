package com.zalbevio.woo.feature.options

import com.zalbevio.woo.feature.coupons.CouponsActivity
import com.zalbevio.woo.feature.editprofile.EditProfileActivity
import com.zalbevio.woo.feature.woomessages.WooMessagesActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    // The application starts Koin anew for each test.
    @After
    fun stopTheApp() {
        stopKoin()
    }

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
