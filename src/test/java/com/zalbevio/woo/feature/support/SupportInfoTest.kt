package com.zalbevio.woo.feature.support

import org.junit.Rule
import backend.AppRule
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

@RunWith(RobolectricTestRunner::class)
class SupportInfoTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun aLongPressOnTheSettingsVersionOpensTheSupportInfo() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)

        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        (options.binding as OptionsBinding).bwrContainer.performLongClick()
        val intent = shadowOf(options).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, intent.component?.className)

        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        val shown = texts(support.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(com.zalbevio.woo.R.string.general_yes), "4.4.1", "400000136", android.os.Build.MODEL)))
    }
}
