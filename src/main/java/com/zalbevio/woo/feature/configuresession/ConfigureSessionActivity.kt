/*
 * Screen for configuring and starting a ride session. setupViews registers the permission handler
 * and wires each control to a ConfigureSessionClickListener. observeViewModel binds the view
 * model's flows to checkboxes and shows each posted blocking message. Permission results come back
 * through onGranted and onDenied, and onActivityResult offers every result to the permission
 * manager first. checkStartRequirements turns the selected session state into a status and posts a
 * blocking message for every non-idle status; otherwise it checks battery level and the
 * phone-protection reminder before starting the session and opening the ride.
 */
package com.zalbevio.woo.feature.configuresession

import actions.EmptyActions
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.info.InfoActivity
import com.zalbevio.woo.feature.ride.RideSessionType
import connection.WooConnection
import connectivity.ConnectivityChecker
import app.binding.ConfigureSessionBinding
import device.Recording
import infopages.InfopagesType
import kotlinx.coroutines.launch
import app.model2.BlockingMessage
import app.model2.TextResource
import observer.LambdaObserver
import permissions.PermissionCallback
import permissions.PermissionManager
import permissions.PermissionRequest
import permissions.PermissionType
import session.AirplaneModeStatus
import session.ConnectingState
import session.ConnectionErrorStatus
import session.DisconnectedState
import ride.session.IdleStatus
import session.NoSessionState
import session.NoWooStatus
import session.OfflineStatus
import session.PowerSaveModeStatus
import session.ReconnectStatus
import ride.session.RideSessionState
import session.messageRes
import session.rideSessionType
import connection.isFirmware24
import session.StopRecordingStatus
import ride.session.UnsupportedSessionState
import ride.session.UnsupportedStatus
import app.configuresession.callbacks.ConfigureSessionCheckboxBinder
import app.configuresession.callbacks.ConfigureSessionClickListener
import app.configuresession.callbacks.ConfigureSessionDeferredAction
import app.configuresession.callbacks.ConfigureSessionModelAction
import app.configuresession.callbacks.PermissionResultCallback
import app.configuresession.callbacks.SheetOptionsProvider
import app.sheet.BaseSheetItem
import app.sheet.SheetItem
import app.base.showBlockingMessage

class ConfigureSessionActivity : WooBaseActivity<ConfigureSessionBinding, ConfigureSessionViewModel>(2),
    PermissionCallback {

    override val layoutResId: Int
        get() = R.layout.activity_configure_session

    override val viewModelType = ConfigureSessionViewModel::class

    /**
     * Toolbar menu item added in setupViews; its click is handed back to this activity through
     * ConfigureSessionDeferredAction.
     */
    private val infoButton = SheetItem(
        R.drawable.ic_info,
        null,
        TextResource(R.string.general_info),
        ConfigureSessionDeferredAction(this, 0)
    )

    /**
     * Created on first access, which happens when setupViews registers it; onActivityResult reads
     * the same instance.
     */
    @JvmField
    internal val resultHandler = lazy { PermissionManager(this, this) }

    /**
     * While true, checkStartRequirements skips the low-battery message and goes on to the reminder
     * or the start.
     */
    @JvmField
    var batteryWarningShown = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from Android 12 (API 31), so older releases
     * ask for fine location alone; the flag is passed to the result callback together with this
     * activity.
     */
    fun requestBluetoothPermissions(requestAccessLocation: Boolean) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT"
            )
        } else {
            listOf("android.permission.ACCESS_FINE_LOCATION")
        }
        PermissionRequest(this).permissions(permissions).request(
                PermissionResultCallback(requestAccessLocation, this, 1))
    }

    /**
     * Shows a blocking sheet with a fixed missing-permissions title and the caller's description,
     * closed by a single OK option.
     */
    fun showSensorError(messageId: Int) {
        showBlockingMessage(
                this,
                BlockingMessage(
                        title = R.string.sensor_error_missing_permissions_title,
                        desc = messageId,
                        primaryOption = BaseSheetItem(R.string.general_ok, EmptyActions.missingPermissionsOk)
                )
        )
    }

    /**
     * Only a location denial is handled, and only when airplane mode is on; every other denial is
     * ignored.
     */
    override fun onDenied(type: PermissionType) {
        when (type) {
            PermissionType.LOCATION -> {
                // An absent setting defaults to 0, which counts as airplane mode off.
                val airplaneModeEnabled =
                        Settings.System.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
                if (airplaneModeEnabled) {
                    showBlockingMessage(
                            this,
                            BlockingMessage(
                                    title = R.string.configure_session_airplane_mode_enabled_title,
                                    desc = R.string.configure_session_airplane_mode_enabled_description,
                                    primaryOption = BaseSheetItem(
                                            titleId = R.string.general_ok,
                                            onClick = ConfigureSessionDeferredAction(this, 4)
                                    )
                            )
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * A location grant asks for fine location again through a new callback, and a Bluetooth grant
     * moves on to the Bluetooth set with location access requested.
     */
    override fun onGranted(type: PermissionType) {
        when (type) {
            PermissionType.LOCATION -> {
                PermissionRequest(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).request(
                        PermissionResultCallback(true, this, 0)
                )
            }
            PermissionType.BLUETOOTH -> {
                requestBluetoothPermissions(requestAccessLocation = true)
            }
            else -> Unit
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Registered before any control can trigger a permission request, so that results reach
        // the manager.
        resultHandler.value.register()
        toolbar?.setTitle(R.string.configure_session_title)
        binding.run {
            toolbar.addMenuItem(infoButton)
            closeButton.setOnClickListener(
                    ConfigureSessionClickListener(this@ConfigureSessionActivity, 1)
            )
            settingsLayout.setOnClickListener(
                ConfigureSessionClickListener(this@ConfigureSessionActivity, 0)
            )
            inviteButton.setOnClickListener(
                    ConfigureSessionClickListener(this@ConfigureSessionActivity, 7)
            )
            startButton.setOnClickListener(
                    ConfigureSessionClickListener(this@ConfigureSessionActivity, 4)
            )
            cancelButton.setOnClickListener(
                    ConfigureSessionClickListener(this@ConfigureSessionActivity, 5)
            )
            saveButton.setOnClickListener(
                    ConfigureSessionClickListener(this@ConfigureSessionActivity, 6)
            )
            helpIcon.setOnClickListener(
                    ConfigureSessionClickListener(this@ConfigureSessionActivity, 8)
            )
            infoIcon.setOnClickListener(
                    ConfigureSessionClickListener(this@ConfigureSessionActivity, 9)
            )
            // titleText and backButton share one listener index, so both act the same.
            titleText.setOnClickListener(
                ConfigureSessionClickListener(this@ConfigureSessionActivity, 10)
            )
            backButton.setOnClickListener(
                ConfigureSessionClickListener(this@ConfigureSessionActivity, 10)
            )
            progressLayout.setOnClickListener(
                ConfigureSessionClickListener(this@ConfigureSessionActivity, 2)
            )
            // analytics_layout is looked up by id from the root rather than through a binding
            // field.
            root.findViewById<android.view.View>(R.id.analytics_layout).setOnClickListener(
                ConfigureSessionClickListener(this@ConfigureSessionActivity, 3)
            )
        }

        // The info screen is shown automatically only on the first launch
        val preferences = viewModel.preferenceRepository
        // The flag is read once, before it is written, so the check below still sees the old value
        // and the info screen opens only while the stored flag was unset.
        val launched = preferences.getBoolean("launched_configure_session")
        if (!launched) {
            preferences.put("launched_configure_session", true)
        }
        if (!launched) {
            val intent = Intent(this, InfoActivity::class.java)
            // The cast makes putExtra take the Parcelable overload.
            intent.putExtra("info_screen", InfopagesType.CONFIGURE_SESSION as android.os.Parcelable)
            startActivity(intent)
        }
    }

    override fun observeViewModel() {
        // Adding the billing repository as an observer ties it to this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel.billingRepository)
        // The start checks' messages
        viewModel.blockingMessage.observe(this) { message -> showBlockingMessage(this, message) }
        // Each flow becomes LiveData bound to this lifecycle, so the checkbox binders run only
        // while the screen is active and stop on destroy.
        viewModel.sessionTypeFlow.asLiveData().observe(
                this, LambdaObserver(3, ConfigureSessionCheckboxBinder(this, 0))
        )
        viewModel.sessionModeFlow.asLiveData().observe(
                this, LambdaObserver(3, ConfigureSessionCheckboxBinder(this, 1))
        )
        viewModel.deviceFlow.asLiveData().observe(
                this, LambdaObserver(3, ConfigureSessionCheckboxBinder(this, 2))
        )
    }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // The permission manager gets the first chance at every result; when it consumes one, nothing
    // else runs.
    if (resultHandler.value.handleResult(requestCode, resultCode)) return

    when (requestCode) {
            // Only this request code re-evaluates the session state; other unclaimed results are
            // dropped.
            1012 -> {
                viewModel.handleSessionState()
            }
            else -> Unit
        }
    }

  /**
   * Runs in two stages. The status check posts a message through the view model and stops on any
   * failure. The battery and reminder checks then show their messages directly.
   */
  fun checkStartRequirements() {
    val viewModel = viewModel
    val requirements = viewModel.sessionRequirements
    val configureSessionTypeUseCase = viewModel.configureSessionTypeUseCase
    // Both values are read once, so every check below works from the same snapshot.
    val isProSession = configureSessionTypeUseCase.isProSession.value
    val sessionType = configureSessionTypeUseCase.selectedSessionType().value
    val status = when (sessionType) {
      NoSessionState -> NoWooStatus
      is UnsupportedSessionState -> UnsupportedStatus(sessionType.messageRes)
      ConnectingState, DisconnectedState -> ConnectionErrorStatus
      is RideSessionState -> {
        val deviceInfo = (requirements.G as WooConnection).deviceInfo.value
        // A null device info counts as not on firmware 24, so a session that requires it gets
        // ReconnectStatus.
        val isFirmware24 = deviceInfo != null && deviceInfo.isFirmware24
        val isRecording = (requirements.G as WooConnection).recordingState.value is Recording

        // The order decides which message wins: a pro session that is online, with airplane mode
        // off and power save on, yields PowerSaveModeStatus even if the firmware is also outdated.
        // Non-pro sessions skip the first three checks.
        when {
          isProSession && !(requirements.F as ConnectivityChecker).isConnected() -> OfflineStatus
          isProSession && (requirements.F as ConnectivityChecker).application.let { context: Context? ->
            context != null &&
                Settings.System.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
          } -> AirplaneModeStatus
          isProSession && (requirements.F as ConnectivityChecker).application.let { context: Context? ->
            (context?.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode == true
          } -> PowerSaveModeStatus
          sessionType.rideSessionType.requiresWoo3FW24 && !isFirmware24 -> ReconnectStatus
          // Recording is checked only for BigAirAnalyticsPlus; any other type that passes the
          // earlier checks becomes idle.
          sessionType.rideSessionType == RideSessionType.BigAirAnalyticsPlus && isRecording -> StopRecordingStatus
          else -> IdleStatus.instance
        }
      }
      else -> ConnectionErrorStatus
    }

    // Every status other than IdleStatus.instance posts one message and yields false; postValue
    // delivers it on the main thread to the observer set in observeViewModel.
    val canStart = when (status) {
      AirplaneModeStatus -> {
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = R.string.configure_session_airplane_mode_enabled_title,
            desc = R.string.configure_session_airplane_mode_enabled_description,
            primaryOption = BaseSheetItem(R.string.general_ok, EmptyActions.airplaneModeOk)
          )
        )
        false
      }
      OfflineStatus -> {
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = R.string.general_internet_connection,
            desc = R.string.configure_session_missing_network_description,
            primaryOption = BaseSheetItem(R.string.general_ok, SheetOptionsProvider.noNetworkOk)
          )
        )
        false
      }
      NoWooStatus -> {
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = R.string.configure_session_no_session_title,
            desc = R.string.configure_session_no_session_description,
            primaryOption = BaseSheetItem(R.string.general_ok, SheetOptionsProvider.noSessionOk)
          )
        )
        false
      }
      ConnectionErrorStatus -> {
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = R.string.configure_session_connect_woo_title,
            desc = R.string.configure_session_connect_woo_description,
            primaryOption = BaseSheetItem(R.string.general_ok, SheetOptionsProvider.notConnectedOk)
          )
        )
        false
      }
      PowerSaveModeStatus -> {
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = R.string.configure_session_power_save_mode_enabled_title,
            desc = R.string.configure_session_power_save_mode_enabled_description,
            primaryOption = BaseSheetItem(R.string.general_ok, SheetOptionsProvider.powerSaveOk)
          )
        )
        false
      }
      ReconnectStatus -> {
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = R.string.configure_session_woo_not_compatible_title,
            desc = R.string.configure_session_woo_not_compatible_description_outdated_woo3,
            primaryOption = BaseSheetItem(R.string.general_ok, SheetOptionsProvider.outdatedWooOk)
          )
        )
        false
      }
      is UnsupportedStatus -> {
        // Unsupported sessions use the status's own message as the title, so the ids are wrapped
        // in TextResource here.
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = TextResource(status.messageRes),
            desc = TextResource(R.string.configure_session_error_start_woo_not_kite),
            primaryOption = BaseSheetItem(R.string.general_ok, SheetOptionsProvider.unsupportedSessionOk)
          )
        )
        false
      }
      StopRecordingStatus -> {
        // Stop recording is the only case with two options; the primary option hands the stop to
        // the view model.
        viewModel.blockingMessage.postValue(
          BlockingMessage(
            title = R.string.configure_session_stop_woo_recording_title,
            desc = R.string.configure_session_stop_woo_recording_description,
            secondaryOption = BaseSheetItem(R.string.general_cancel, SheetOptionsProvider.stopRecordingCancel),
            primaryOption = BaseSheetItem(
              titleId = R.string.general_stop,
              onClick = ConfigureSessionModelAction(viewModel, 0)
            )
          )
        )
        false
      }
      IdleStatus.instance -> true
      else -> false
    }

    if (!canStart) return

    // A missing battery service leaves the level null, which skips the battery check.
    val batteryManager = getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
    var batteryLevel: Int? = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    // Older devices report 0 and newer ones a negative value when the level is unavailable
    val levelUnavailable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // A reading of 0 on API 26 becomes null, while 0 on API 30 stays and counts as low.
      batteryLevel != null && batteryLevel == 0
    } else {
      (batteryLevel ?: 0) < 0
    }
    if (levelUnavailable) {
      batteryLevel = null
    }
    // The "70%" text passed to the message below is separate from this value, so both must change
    // together.
    val minBatteryThreshold = 70

    // A level of 55 with no warning shown yet shows the low-battery sheet and stops here; 80, or
    // any level once batteryWarningShown is true, goes on.
    if (batteryLevel != null && batteryLevel < minBatteryThreshold && !batteryWarningShown) {
      val description = getString(R.string.configure_session_error_battery_percentage_description_low, "70%")
      showBlockingMessage(
        this,
        BlockingMessage(
          title = TextResource(R.string.configure_session_error_battery_percentage_title),
          desc = TextResource(description),
          primaryOption = BaseSheetItem(
            titleId = R.string.general_ok,
            onClick = ConfigureSessionDeferredAction(this, 1)
          )
        )
      )
    } else {
      // Pro sessions remind once per screen to protect the phone, unless the user opted out
      val preferences = viewModel.preferenceRepository
      // The shown flag lives on the view model and is set before the sheet appears, so a later
      // attempt with the same view model goes straight to the start. When the branch is taken, the
      // result repeats the opt-out check and so comes out true.
      val showPhoneProtectReminder =
        if (!preferences.getBoolean("pro_session_start_skip_remind_phone_protect") &&
            viewModel.configureSessionTypeUseCase.isProSession.value &&
            !viewModel.phoneProtectReminderShown
        ) {
          viewModel.phoneProtectReminderShown = true
          !preferences.getBoolean("pro_session_start_skip_remind_phone_protect")
        } else {
          false
        }
      if (showPhoneProtectReminder) {
        showBlockingMessage(
          this,
          BlockingMessage(
            title = R.string.configure_session_protect_phone_title,
            desc = R.string.configure_session_protect_phone_description,
            secondaryOption = BaseSheetItem(
              titleId = R.string.general_dont_show_again,
              onClick = ConfigureSessionDeferredAction(this, 2)
            ),
            primaryOption = BaseSheetItem(
              titleId = R.string.general_ok,
              onClick = ConfigureSessionDeferredAction(this, 3)
            )
          )
        )
      } else {
        // The coroutine is tied to this activity's lifecycle, and the ride opens only when
        // startSession returns true.
        lifecycleScope.launch { if (viewModel.startSession()) openRide() }
      }
    }
  }
}
