package com.zalbevio.woo.feature.options.units

import org.junit.Rule
import backend.AppRule
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.zalbevio.woo.data.model.Metric
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.options.inlineStyleCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnitsTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun theUnitsRowOfTheSettingsOpensUnitsWhereImperialIsChosenAndStored() {
        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        options.requireBinding().inlineStyleCheckBox.performClick()
        val unitsIntent = shadowOf(options).nextStartedActivity
        assertEquals(UnitsActivity::class.java.name, unitsIntent.component?.className)

        val units = Robolectric.buildActivity(UnitsActivity::class.java, unitsIntent).setup().get()
        units.requireBinding().rightContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Metric.IMPERIAL_US, units.viewModel.unitSystem.value)
        val context = RuntimeEnvironment.getApplication()
        val stored = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("selected_metric", null)
        assertTrue("stored: $stored", stored?.contains("imperial") == true)
    }
}
