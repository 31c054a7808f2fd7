/*
 * Checks logout from the options screen. A selected device is stored both in preferences and in
 * the live flow. Confirming the dialog must clear both and restart the splash with a cleared task,
 * and that fresh splash must then lead to authentication. The backend is a class rule, so one
 * backend serves every test of the class, while AppRule is applied per test.
 */
package com.zalbevio.woo.feature.options

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import backend.waitFor
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import com.zalbevio.woo.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @get:Rule val app = AppRule()

    @Test
    fun confirmingLogoutForgetsTheWooAndReopensTheSplashWhichAsksToSignIn() {
        SignedInRider.signIn()
        val activity = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        // Idling the main looper runs the start-up work the activity posted before the test
        // reaches into its view model.
        shadowOf(Looper.getMainLooper()).idle()
        val preferences = activity.viewModel.preferenceRepository
        preferences.putString2("selected_device", "WOO 3", true)
        // Setting the flow as well as storage makes both clearings observable below. Otherwise a
        // null flow value would pass whether or not logout cleared it.
        preferences.deviceFlow.value = "WOO 3"

        activity.binding.summitPlusContainer.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The positive button must carry the logout confirmation text, which shows that this
        // dialog is the logout one.
        assertEquals(activity.getString(R.string.settings_logout_yes), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Polling covers a logout that starts the splash only after asynchronous work.
        // `peekNextStartedActivity` looks without consuming, so the next line can still take the
        // intent.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val splash = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        // `FLAG_ACTIVITY_CLEAR_TASK` must be set, so the splash starts with the old screens
        // removed.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(preferences.getString2("selected_device"))
        assertNull(preferences.deviceFlow.value)
        // Signed out even without a push token (none here), whose server logout the code skips.
        val restarted = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
        val next = mutableListOf<String?>()
        waitFor {
            // Each round drains everything the splash has started so far and keeps it. An
            // authentication screen started after some other screen, or in an earlier round, is
            // still found.
            next += generateSequence { shadowOf(restarted).nextStartedActivity }.map { it.component?.className }
            AuthenticationActivity::class.java.name in next
        }
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
