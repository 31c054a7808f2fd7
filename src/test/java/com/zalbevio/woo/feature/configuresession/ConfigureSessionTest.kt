/*
 * Exercises the session configuration screen on two paths. In the first, a phone-only session
 * passes its checks, shows the protect-phone dialog and launches the ride; in the second, the
 * location permission is refused. Between steps, waitFor polls view-model LiveData and view state.
 * A successful start is checked on three sides: RideActivity is started, RideForegroundService is
 * started, and the backend store holds a live record with the spot and game type. The refused case
 * checks the opposite: start stays disabled and no live record exists.
 */
package com.zalbevio.woo.feature.configuresession

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.content.pm.PackageManager
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideForegroundService
import com.zalbevio.woo.feature.ride.RideSessionType
import com.zalbevio.woo.feature.ride.RideSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConfigureSessionTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Test
    fun thePhoneOnlySessionPassesTheChecksRemindsToProtectThePhoneAndStartsTheRide() {
        // The returned id is what the live record's spot_id must equal at the end.
        val spotId = RideSetup.readyToRide()
        val configure = Robolectric.buildActivity(ConfigureSessionActivity::class.java).setup().get()
        // charge takes the built activity, so it runs after setup.
        RideSetup.charge(configure)
        SignedInRider.click(configure.binding.root, configure.getString(R.string.configure_session_toggle_phone))
        // Polls until startEnabledLive turns true, then checks the mode is Freeride.
        waitFor { configure.viewModel.startEnabledLive.value == true }
        assertEquals(RideSessionType.Freeride, configure.viewModel.modeLive.value)
        // The live-sharing toggle leaves the phone's session on
        configure.binding.cancelButton.performClick()
        // After cancel, the auto-start switch is expected to become checked while the mode stays
        // Freeride.
        waitFor { configure.binding.autoStartSwitch.isChecked }
        assertEquals(RideSessionType.Freeride, configure.viewModel.modeLive.value)
        // A tap on the analytics switch turns analytics off again
        SignedInRider.click(configure.binding.root, configure.getString(R.string.configure_session_toggle_analytics))
        // Both must hold at once: deviceFlow false and the auto-start switch unchecked.
        waitFor { configure.viewModel.deviceFlow.value == false && !configure.binding.autoStartSwitch.isChecked }

        SignedInRider.click(configure.binding.root, configure.getString(R.string.start_session_start))
        // The start press first shows an alert, whose message must be the protect-phone
        // description.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(configure.getString(R.string.configure_session_protect_phone_description),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // Confirming with the positive button is what lets the screen finish and start the ride.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { configure.isFinishing }
        assertEquals(RideActivity::class.java.name, shadowOf(configure).nextStartedActivity.component?.className)
        // The started service is read from the application's shadow.
        assertEquals(RideForegroundService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component?.className)
        val live = BackendServer.store().userByEmail(SignedInRider.EMAIL).live!!
        assertEquals(spotId, live["spot_id"].asString)
        // RideSessionType.Freeride is stored as the string freeride.
        assertEquals("freeride", live["game_type"].asString)
    }

    @Test
    fun withTheLocationPermissionDeniedThePhoneStaysOffAndTheScreenSaysWhy() {
        // Unlike the first test, this one signs in directly and prepares no ride setup.
        SignedInRider.signIn()
        val configure = Robolectric.buildActivity(ConfigureSessionActivity::class.java).setup().get()
        SignedInRider.click(configure.binding.root, configure.getString(R.string.configure_session_toggle_phone))
        // The phone toggle asks the system for permissions; the test waits for that request before
        // answering it.
        waitFor { shadowOf(configure).lastRequestedPermission != null }
        val request = shadowOf(configure).lastRequestedPermission
        // Every requested permission is answered as denied, with the result array sized to match
        // the request.
        configure.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(configure.getString(R.string.configure_session_missing_permission_description_required_location),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // Written as assertFalse of == true so a null value passes too.
        assertFalse(configure.viewModel.startEnabledLive.value == true)
        // No live record may exist: the refused permission must stop the flow before anything
        // reaches the backend.
        assertTrue(BackendServer.store().userByEmail(SignedInRider.EMAIL).live == null)
    }
}
