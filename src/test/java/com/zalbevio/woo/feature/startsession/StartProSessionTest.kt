/*
 * Walks the pro session start flow with the battery at 40 percent. Picking the outdoor type and
 * pressing start shows a low-battery warning, then a reminder to protect the phone. Only after
 * both are confirmed does the screen start the pro ride, finish itself and store the chosen type
 * in the default shared preferences. The main looper is idled after each click, so dialogs and
 * activity starts posted by that click exist before they are read.
 */
package com.zalbevio.woo.feature.startsession

import org.junit.Rule
import backend.AppRule
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.proride.ProRideActivity
import org.junit.Before
import com.zalbevio.woo.feature.forgetEarlierApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartProSessionTest {

    @get:Rule val appRule = AppRule(firebase = false)

    @Before
    fun dropTheEarlierApplication() {
        forgetEarlierApplication()
    }

    @Test
    fun anOutdoorSessionWarnsOfTheLowBatteryRemindsToProtectThePhoneThenGoesOnToTheProRide() {
        val app = RuntimeEnvironment.getApplication()
        // The battery capacity is set to 40, while the warning text is formatted with "70%", not
        // with this value.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 40)
        // Declared in the manifest and run by intent.
        val start = Robolectric.buildActivity(StartSessionActivity::class.java, Intent(app, StartSessionActivity::class.java))
            .setup().visible().get()

        // The screen's title and its session types, which a tap on Outdoor picks
        assertTrue(SignedInRider.texts(start.window.decorView).contains(start.getString(R.string.start_session_title)))
        SignedInRider.click(start.window.decorView, start.getString(R.string.pro_session_type_outdoor))
        shadowOf(Looper.getMainLooper()).idle()
        // The start button belongs to the dialog that the outdoor tap opened, so it is found
        // through the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(start.getString(R.string.start_session_error_battery_percentage_description_low, "70%"),
            shadowOf(warning).message.toString())
        // While the warning is showing, no activity has been started yet.
        assertNull(shadowOf(start).nextStartedActivity)

        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reminder's OK goes on, as the battery warning's does
        val reminder = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(start.getString(R.string.pro_ride_start_description_protect_phone), shadowOf(reminder).message.toString())
        reminder.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProRideActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertTrue(start.isFinishing)
        // PreferenceManager names the default shared preferences file after the package name plus
        // "_preferences"; the chosen type is stored there as OUTDOOR.
        val choice = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals("stored: ${choice.all}", "OUTDOOR", choice.getString("pro_session_type", null))
    }
}
