/*
 * Lets the user pick a session kind, shows a settings sheet for it, and checks the device before
 * opening the ride screen. The activity passes itself to each sheet as its listener and implements
 * startSession from that interface. Each call to startSession shows at most one dialog, in this
 * order: no network while sharing is chosen, airplane mode, power save, battery below 70%, then
 * the phone protection reminder. Only the last two dialogs call startSession again when confirmed,
 * and they use the two flags to skip themselves on that call. When no check stops it, the choice
 * is saved and the ride screen replaces this one.
 */
package com.zalbevio.woo.feature.startsession

import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.proride.ProRideActivity

import app.core.common.ui.session.SessionType
import app.core.common.ui.startsession.StartSessionViewModel
import app.base.BaseActivity
import app.core.common.ui.sheet.SessionSheet
import app.core.common.ui.sheet.SessionSheetClickListener
import app.core.common.ui.showDialog
import app.model2.DialogConfig
import app.model2.StringMessage
import app.model2.DialogButton
import app.core.common.databinding.StartSessionBinding
import connectivity.ConnectivityChecker
import connectivity.hasActiveConnection

class StartSessionActivity : BaseActivity<StartSessionBinding, StartSessionViewModel>(),
    SessionSheet.SessionSheetListener {

    // Set once the low battery warning was confirmed, so a retried start does not show it again
    private var batteryWarningDismissed: Boolean = false

    // Set once the phone protection reminder was confirmed, so the retried start goes on to the ride
    private var protectPhoneWarningDismissed: Boolean = false

    /**
     * The sheet on screen, if any, kept so that opening a new one first dismisses the old one.
     */
    private var sheet: SessionSheet? = null

    override fun layoutId() = R.layout.activity_start_session
    override fun viewModelClass() = StartSessionViewModel::class

    /**
     * Left empty; startSession asks the view model directly when it needs to.
     */
    override fun initObservers(savedInstanceState: Bundle?) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.start_session_title)

        // Each of the four buttons opens a sheet for its own session type.
        binding.outdoorButton.setOnClickListener { showSheet(SessionType.OUTDOOR) }
        binding.trainerButton.setOnClickListener { showSheet(SessionType.TRAINER) }
        binding.runButton.setOnClickListener { showSheet(SessionType.RUN) }
        binding.hkButton.setOnClickListener { showSheet(SessionType.HK) }
    }

    private fun showSheet(type: SessionType) {
        sheet?.dismiss()
        sheet = SessionSheet(this, layoutInflater, this)
        // The chosen type is bound into this sheet's start button listener, so the activity never
        // stores the type itself.
        sheet?.let { it.binding.startButton.setOnClickListener(SessionSheetClickListener(it, type)) }

        sheet?.dialog?.show()
    }

    override fun startSession(type: SessionType, safetyEmergencyContactsSelected: Boolean, liveSharingSelected: Boolean) {
        // start session with selected settings
        val batteryLevel = (getSystemService(BATTERY_SERVICE) as? BatteryManager)
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            .let {
                // treat 0 before API 28 and a negative value from API 28 on as an unknown battery level
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    // Below API 28 a reading of 0 becomes null, which skips the battery check.
                    // From API 28 on, a reading of 0 is kept and triggers the warning.
                    if (it != null && it == 0) {
                        null
                    } else {
                        it
                    }
                } else if ((it ?: 0) < 0) {
                    // A null reading stays null here, because null ?: 0 is not negative.
                    null
                } else {
                    it
                }
            }

        // Network is only required when emergency contacts or live sharing were chosen. Without
        // either, an offline start passes this check.
        if ((safetyEmergencyContactsSelected || liveSharingSelected) && !ConnectivityChecker.hasActiveConnection(this)) {
            val description = when {
                safetyEmergencyContactsSelected && liveSharingSelected -> R.string.start_session_missing_network_description_safety_and_live
                safetyEmergencyContactsSelected -> R.string.start_session_missing_network_description_safety
                else -> R.string.start_session_missing_network_description_live
            }

            // The OK handler does nothing, so the user must fix the cause and tap start again. The
            // airplane and power save dialogs work the same way.
            showDialog(DialogConfig(
                titleResource = R.string.general_internet_connection,
                descriptionResource = description,
                positiveButton = DialogButton(R.string.general_ok) {}
            ))
        } else if (Settings.System.getInt(
                contentResolver,
                Settings.Global.AIRPLANE_MODE_ON,
                0
            ) != 0
        ) {
            // Any non-zero value counts as airplane mode on, and a missing setting falls back to
            // 0, meaning off.
            showDialog(DialogConfig(
                titleResource = R.string.configure_session_airplane_mode_enabled_title,
                descriptionResource = R.string.configure_session_airplane_mode_enabled_description,
                positiveButton = DialogButton(R.string.general_ok) {}
            ))
        } else if ((getSystemService(POWER_SERVICE) as? PowerManager)?.isPowerSaveMode == true) {
            showDialog(DialogConfig(
                titleResource = R.string.configure_session_power_save_mode_enabled_title,
                descriptionResource = R.string.configure_session_power_save_mode_enabled_description,
                positiveButton = DialogButton(R.string.general_ok) {}
            ))
        } else if (batteryLevel != null && batteryLevel < 70 && !batteryWarningDismissed) {
            // Example: at 45% with the flag false this dialog is shown. OK sets the flag and
            // reruns every earlier check, and this time the run passes this branch.
            showDialog(DialogConfig(
                title = StringMessage(R.string.start_session_error_battery_percentage_title),
                description = StringMessage(getString(R.string.start_session_error_battery_percentage_description_low, "70%")),
                positiveButton = DialogButton(R.string.general_ok) {
                    batteryWarningDismissed = true
                    startSession(type, safetyEmergencyContactsSelected, liveSharingSelected)
                }
            ))
        } else if (type.isStandardSession && viewModel.shouldShowProtectPhoneWarning() && !protectPhoneWarningDismissed) {
            // Shown only for standard session types, and only while the view model says the
            // reminder is wanted.
            showDialog(DialogConfig(
                titleResource = R.string.pro_ride_start_title_protect_phone,
                descriptionResource = R.string.pro_ride_start_description_protect_phone,
                negativeButton = DialogButton(R.string.general_dont_show_again) {
                    // This does not set protectPhoneWarningDismissed, so the rerun passes this
                    // check only if shouldShowProtectPhoneWarning now returns false.
                    viewModel.disableProtectPhoneWarning()
                    startSession(type, safetyEmergencyContactsSelected, liveSharingSelected)
                },
                positiveButton = DialogButton(R.string.general_ok) {
                    protectPhoneWarningDismissed = true
                    startSession(type, safetyEmergencyContactsSelected, liveSharingSelected)
                }
            ))
        } else {
            // Stores the type and both toggles through the view model before the ride screen
            // opens.
            viewModel.saveSessionChoice(type, safetyEmergencyContactsSelected, liveSharingSelected)
            val intent = Intent(this, ProRideActivity::class.java)
            startActivity(intent)
            // finish removes this screen from the back stack, so going back from the ride screen
            // does not return here.
            finish()
        }
    }
}
