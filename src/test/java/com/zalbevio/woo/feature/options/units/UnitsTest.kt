/*
 * Checks the units setting. The units row in the options screen must start UnitsActivity. Built
 * from that intent, choosing imperial must check its radio button, set the view model's unit
 * system to `Metric.IMPERIAL_US`, and store the choice in the app's default shared preferences.
 */
package com.zalbevio.woo.feature.options.units

import org.junit.Rule
import backend.AppRule
import android.content.Context
import android.os.Looper
import android.widget.RadioButton
import org.robolectric.RuntimeEnvironment
import com.zalbevio.woo.data.model.Metric
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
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
        SignedInRider.click(options.requireBinding().root, options.getString(R.string.units_title))
        val unitsIntent = shadowOf(options).nextStartedActivity
        assertEquals(UnitsActivity::class.java.name, unitsIntent.component?.className)

        // The units screen is built from the intent the options row started, so it gets the same
        // extras.
        val units = Robolectric.buildActivity(UnitsActivity::class.java, unitsIntent).setup().get()
        SignedInRider.click(units.requireBinding().root, units.getString(R.string.units_imperial))
        // Idling runs the work the click posted before the radio button and stored value are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(units.findViewById<RadioButton>(R.id.imperial_radio).isChecked)

        assertEquals(Metric.IMPERIAL_US, units.viewModel.unitSystem.value)
        val context = RuntimeEnvironment.getApplication()
        // Default preferences live in the file named after the package plus `_preferences`, and
        // the choice is kept under `selected_metric`.
        val stored = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("selected_metric", null)
        // The stored string only has to contain `imperial`. The message shows the stored value, or
        // null, on failure.
        assertTrue("stored: $stored", stored?.contains("imperial") == true)
    }
}
