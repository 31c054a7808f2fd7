/*
 * Runs the screen shown during a ride. In onStart it binds to LocationUpdatesService and then
 * feeds the service's location LiveData into a GPS status banner and a map camera that follows the
 * rider. It renders live statistics from the view model's ride session, and permission prompts go
 * through PermissionHelper and PermissionUtils. Finishing starts at the slide control and passes
 * through confirmFinishRide, which either shows a warning dialog or calls triggerStopRide. The
 * view model's finishEvent then decides which screen opens next. Safety and live modes add a
 * safety-link dialog and need a network connection before a ride can be stopped.
 */
package com.zalbevio.woo.feature.proride

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.main.core.data.repository.DeviceState
import app.model2.DialogConfig
import app.core.shared.data.model.RideSession
import app.model2.SnackbarMessage
import app.model2.StringMessage
import app.model2.DialogButton
import app.core.shared.databinding.ProRideBinding
import app.base.BaseActivity
import app.core.common.ui.showDialog
import app.core.shared.ui.component.statistics.StatisticPosition
import app.core.shared.ui.debug.DebugOptionsHelper
import app.core.shared.ui.proride.PermissionUtils
import app.core.shared.ui.proride.ProRideViewModel
import app.core.shared.ui.proride.SessionType
import app.core.shared.ui.safety.SafetyLinkDialog
import app.core.shared.util.ConnectivityChecker
import app.core.shared.util.DurationFormatter
import app.core.shared.util.PermissionHelper
import app.core.shared.util.PermissionType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.proride.complete.ProCompleteRideActivity
import com.zalbevio.woo.feature.proride.tracking.LocationUpdatesService
import com.ncorti.slidetoact.SlideToActView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import timber.log.Timber
import com.zalbevio.woo.feature.component.ViewVisibility

/**
 * Acts as its own map-ready callback, safety-link dialog listener and permission listener, so
 * those callbacks land in the overrides below.
 */
class ProRideActivity : BaseActivity<ProRideBinding, ProRideViewModel>(),
    OnMapReadyCallback,
    SafetyLinkDialog.Listener,
    PermissionHelper.Listener {

    /**
     * Lazy, so it is only built once the activity exists. The activity is passed for both
     * arguments, and because it implements PermissionHelper.Listener, the helper's callbacks
     * arrive in onPermissionTypeChanged.
     */
    private val permissionHelper by lazy { PermissionHelper(this, this) }

    /**
     * Set only by serviceConnection and cleared on disconnect. Every use is a safe call, so calls
     * made before binding completes do nothing.
     */
    private var locationService: LocationUpdatesService? = null
    /**
     * Guards unbindService in onStop so the service is never unbound when no binding succeeded or
     * after it was already released.
     */
    private var serviceBound = false

    /**
     * Newest fix from the service. While it is null, updateGpsStatus shows the orange fetching
     * state.
     */
    private var lastLocation: Location? = null
    /**
     * Holds the one statistics render in flight, so renderDetails can cancel it before starting a
     * newer one.
     */
    private var renderJob: Job? = null
    /**
     * Null until onMapReady. The camera calls are safe calls, so fixes that arrive earlier do not
     * move anything.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Becomes true only when the user taps Open in the settings dialog. While it is true, every
     * onResume asks for permissions again. It is reset only when that dialog is shown again.
     */
    private var awaitingSettingsReturn = false
    /**
     * True from animateCamera until the map's camera idle listener fires. It stops a stream of
     * fixes from restarting the initial zoom animation.
     */
    private var cameraAnimating = false
    /**
     * Latches: once renderDetails sets it to true it is never evaluated again, so a later shorter
     * recalculation cannot undo it.
     */
    private var minimumRideReached = false
    /**
     * The currently open safety dialog, if any. The generating observer updates only this
     * instance.
     */
    private var safetyLinkDialog: SafetyLinkDialog? = null

    /**
     * Registered on the service's LiveData with this activity as lifecycle owner. Each fix
     * refreshes the banner colour and recentres the map.
     */
    private val locationObserver = Observer<Location?> { location ->
        lastLocation = location
        updateGpsStatus()
        moveCameraToLocation()
    }

    /**
     * Re-evaluates the banner when location providers are switched on or off, even if no new fix
     * arrives. Registered in onStart and unregistered in onStop.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                updateGpsStatus()
            }
        }
    }

    /**
     * Tells the base activity which view model class to create.
     */
    override val viewModelProvider: KClass<ProRideViewModel>
        get() = ProRideViewModel::class

    /**
     * A null value makes setupView close the screen immediately.
     */
    private val sessionType
        get() = viewModel.sessionType

    /**
     * Asks the service for updates (skipped if it is not bound yet, since serviceConnection asks
     * again on connect) and loads the map asynchronously into onMapReady. Location permission is
     * always requested. Bluetooth is requested unless the session is GPS-only, and a null session
     * type counts as not GPS-only.
     */
    fun initMap() {
        locationService?.requestLocationUpdates()

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        permissionHelper.requestPermission(PermissionType.LOCATION)

        if (sessionType?.isGpsOnly != true) {
            permissionHelper.requestPermission(PermissionType.BLUETOOTH)
        }
    }

    private val isLiveMode
        get() = viewModel.isLiveMode

    private val isSafetyMode
        get() = viewModel.isSafetyMode

    /**
     * Picks the dialog text for a lost permission or service type. Pressing OK asks the helper for
     * that same type again.
     */
    override fun onPermissionTypeChanged(type: PermissionType) {
        val description: Int
        val title: Int

        when (type) {
            PermissionType.LOCATION -> {
                /*
                 * Show different text if the problem is due to airplane mode.
                 */
                val airplaneMode =
                    Settings.System.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
                // Any nonzero setting value counts as airplane mode; 0 is the fallback when the
                // setting is absent. Both branches use the same title and differ only in the
                // description.
                if (airplaneMode != 0) {
                    title = R.string.pro_ride_error_missing_service_location_title
                    description = R.string.pro_ride_error_airplane_mode_enabled_description
                } else {
                    title = R.string.pro_ride_error_missing_service_location_title
                    description = R.string.pro_ride_error_missing_service_location_description
                }
            }
            PermissionType.BLUETOOTH -> {
                title = R.string.pro_ride_error_missing_service_bluetooth_title
                description = R.string.pro_ride_error_missing_service_bluetooth_description
            }
        }

        showDialog(
            DialogConfig(
                title = title,
                description = description,
                okButton = DialogButton(R.string.general_ok) {
                    permissionHelper.requestPermission(type)
                }
            )
        )
    }

    override fun onPermissionTypeAvailable(type: PermissionType) {
    }

    /**
     * Softer prompt: OK simply re-runs the PermissionUtils request flow.
     */
    fun showMissingPermissionsDialog() {
        showDialog(
            DialogConfig(
                title = R.string.woo_status_error_missing_permissions_title,
                description = R.string.pro_ride_error_missing_permissions_description_needed,
                okButton = DialogButton(R.string.general_ok) {
                    PermissionUtils.requestPermissions(this)
                }
            )
        )
    }

    fun showPermissionSettingsDialog() {
        // Cleared first, so dismissing this dialog without opening settings stops later onResume
        // calls from re-requesting permissions.
        awaitingSettingsReturn = false
        showDialog(
            DialogConfig(
                title = R.string.woo_status_error_missing_permissions_title,
                description = R.string.pro_ride_error_missing_permissions_description_required,
                okButton = DialogButton(R.string.general_open) {
                    awaitingSettingsReturn = true
                    // The "package:" data URI opens this app's own details page. NEW_TASK launches
                    // settings in a separate task.
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:" + this@ProRideActivity.packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@ProRideActivity.startActivity(this)
                    }
                }
            )
        )
    }

    /**
     * From Android P on, the single location switch decides. Older versions count location as
     * enabled if either the network or the GPS provider is on. A missing LocationManager is
     * treated as disabled.
     */
    private fun updateGpsStatus() {
        val manager = getSystemService(LOCATION_SERVICE) as? LocationManager
        val enabled = if (manager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager.isLocationEnabled
            } else {
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        } else {
            false
        }

        binding.gpsStatus.apply {
            // The order matters: disabled (red) wins over no fix yet (orange), which wins over
            // found (green). Example: location switched on with lastLocation still null gives
            // orange.
            when {
                !enabled -> {
                    setBackgroundColor(ContextCompat.getColor(this@ProRideActivity, R.color.status_red))
                    setText(R.string.pro_ride_status_gps_missing)
                }
                lastLocation == null -> {
                    setBackgroundColor(ContextCompat.getColor(this@ProRideActivity, R.color.status_orange))
                    setText(R.string.pro_ride_status_gps_fetching)
                }
                else -> {
                    setBackgroundColor(ContextCompat.getColor(this@ProRideActivity, R.color.status_green))
                    setText(R.string.pro_ride_status_gps_found)
                }
            }
        }
    }

    /**
     * Without a map the zoom is read as 0. A fix is dropped only while the zoom is below 17 and an
     * animation is running. Example: during the first flight from zoom 0 toward 18, fixes are
     * ignored; once the camera sits at 18, every fix animates again.
     */
    private fun moveCameraToLocation() {
        val currentZoom = googleMap?.cameraPosition?.zoom ?: 0f
        if (currentZoom < 17 && cameraAnimating) {
            Timber.d("Still animating map, ignoring this render of location")
            return
        }

        lastLocation?.let { location ->
            val latLng = LatLng(location.latitude, location.longitude)
            val position = CameraPosition.builder()
                .target(latLng)
                .zoom(18f)
                .build()

            val update = CameraUpdateFactory.newCameraPosition(position)

            // Set before animating; only the idle listener from onMapReady clears it again.
            cameraAnimating = true
            googleMap?.animateCamera(update)
        }
    }

    override fun getLayoutId() = R.layout.activity_pro_ride

    /**
     * Does nothing when the view model has no link. It sends the link inside a tracking URL as
     * plain text through a system chooser.
     */
    override fun shareSafetyLink() {
        viewModel.safetyLink?.let { link ->
            val subject = getString(R.string.dialog_safety_link_share_title)
            val body = getString(
                R.string.dialog_safety_link_share_share_description,
                "https://live.tracking.example/$link"
            )
            // On success the expression yields null and no snackbar appears. Any exception from
            // starting the chooser turns into a "share failed" snackbar instead of crashing.
            val toShow = try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, body)
                intent.type = "text/plain"
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.navigation_share_title)
                    )
                )
                null
            } catch (e: Exception) {
                e.printStackTrace()
                SnackbarMessage(StringMessage(R.string.navigation_share_failed))
            }

            toShow?.show(binding.root)
        }
    }

    /**
     * If a link already exists, the user must confirm before regenerating; with no link,
     * generation starts at once. Progress then shows through the generating observer.
     */
    override fun generateSafetyLink() {
        if (viewModel.hasSafetyLink) {
            showDialog(
                DialogConfig(
                    title = R.string.dialog_safety_link_generate_title,
                    description = R.string.dialog_safety_link_regenerate_description,
                    cancelButton = DialogButton(R.string.general_cancel) {},
                    okButton = DialogButton(R.string.general_generate) {
                        viewModel.regenerateSafetyLink()
                    }
                )
            )
        } else {
            viewModel.regenerateSafetyLink()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the request and result codes on to the permission helper as well.
        permissionHelper.onActivityResult(requestCode, resultCode)
    }

    /**
     * During an active ride, back asks before discarding. Otherwise it runs the normal stop path,
     * always as a standard session whatever the session type. super is not called, so the screen
     * closes only through the finish event or the dialogs that call finish.
     */
    override fun onBackPressed() {
        if (viewModel.isRideActive) {
            showDialog(
                DialogConfig(
                    title = R.string.pro_ride_discard_confirm_title,
                    description = R.string.pro_ride_discard_confirm_description,
                    cancelButton = DialogButton(R.string.general_cancel) {},
                    okButton = DialogButton(R.string.general_discard) {
                        lifecycleScope.launch {
                            viewModel.discardRide()
                        }
                    }
                )
            )
        } else {
            lifecycleScope.launch {
                triggerStopRide(isStandardSession = true)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results go to PermissionUtils together with this activity.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    @SuppressLint("NoDelegateOnResumeDetector")
    override fun onResume() {
        super.onResume()

        // The flag is not cleared here, so every resume re-requests permissions until the settings
        // dialog is shown again.
        if (awaitingSettingsReturn) {
            PermissionUtils.requestPermissions(this)
        }
    }

    override fun onStart() {
        super.onStart()

        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback then
        // wires up the observer and location updates.
        serviceBound = bindService(
            Intent(this, LocationUpdatesService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )

        registerReceiver(locationReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onStop() {
        // Mirrors onStart: the receiver is unregistered, and the service is unbound only if the
        // bind request succeeded.
        unregisterReceiver(locationReceiver)

        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }

        super.onStop()
    }

    /**
     * Connects the activity to the location service for the time it is started.
     */
    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.outerService
            serviceBound = true

            // Removing first keeps exactly one registration when the service connects again after
            // a disconnect.
            locationService?.locationLiveData?.removeObserver(locationObserver)
            locationService?.locationLiveData?.observe(this@ProRideActivity, locationObserver)

            // Asked again here because initMap may have run before the service was bound, when its
            // request was skipped.
            locationService?.requestLocationUpdates()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing the flag means onStop will not call unbindService for a connection that is
            // already gone.
            locationService = null
            serviceBound = false

            locationService?.locationLiveData?.removeObserver(locationObserver)
        }
    }

    /**
     * Returns true once the ride is finished. Tracking is stopped first in every case. Plain rides
     * (neither safety nor live) finish locally and always succeed. Live and safety rides must also
     * be stopped through viewModel.stopRide. In every path that ends with the ride still open,
     * location updates are turned back on, and they are re-enabled on the local finish path too.
     */
    private suspend fun triggerStopRide(isStandardSession: Boolean): Boolean {
        locationService?.stopTracking()

        if (!isSafetyMode && !isLiveMode) {
            viewModel.finishRide(isStandardSession)

            binding.finishSlider.resetSlider()
            locationService?.requestLocationUpdates() // reenable location updates

            return true
        }

        // Checked again even though confirmFinishRide checks too, because onBackPressed reaches
        // this method directly.
        if (!ConnectivityChecker.isConnected(this)) {
            binding.finishSlider.resetSlider()
            locationService?.requestLocationUpdates() // reenable location updates

            showDialog(
                DialogConfig(
                    title = R.string.general_internet_connection,
                    description = R.string.pro_ride_finish_missing_network_description,
                    okButton = DialogButton(R.string.general_ok) {}
                )
            )

            return false
        }

        // If the remote stop fails, the ride stays open and false is returned without a dialog
        // from here.
        val success = viewModel.stopRide()
        binding.finishSlider.resetSlider()

        if (success) {
            viewModel.finishRide(isStandardSession)
            return true
        }

        locationService?.requestLocationUpdates() // reenable location updates
        return false
    }

    override fun setupObservers(savedInstanceState: Bundle?) {
        // Device status is shown and observed only for sessions that use the device and have not
        // asked to hide its status. A GPS-only session skips every observer in the block below.
        val isDeviceConnected = !(sessionType?.isGpsOnly == true || viewModel.hideDeviceStatus)
        ViewVisibility.setVisible(binding.wooStatusView, isDeviceConnected)

        if (isDeviceConnected) {
            viewModel.bindLifecycle(lifecycle)

            viewModel.deviceState.observe(this) { state ->
                binding.wooStatusView.updateStatus(state)

                // Each listed connection state hides the status message. Any other state leaves
                // its visibility unchanged.
                when (state) {
                    is DeviceState.Connected,
                    is DeviceState.Connecting,
                    is DeviceState.Disconnected,
                    is DeviceState.Reconnecting -> binding.wooStatusView.setMessageVisible(false)
                    else -> {
                    }
                }
            }

            viewModel.recordingStatus.observe(this) {
                binding.wooStatusView.setRecordingVisible(it?.isRecordingSession ?: false)
            }

            viewModel.deviceStatus.observe(this) {
                // A null value covers both a missing status and a missing reading.
                val batteryVolts = it?.batteryVolts
                binding.wooStatusView.setBatteryProgress(batteryVolts?.toInt())

                // With no reading, the loading text appears only while the device counts as
                // connected, and the text colour is reset either way.
                if (batteryVolts == null) {
                    if (viewModel.isDeviceConnected) {
                        binding.wooStatusView.setConnectionStatusText(R.string.woo_status_loading)
                    }
                    binding.wooStatusView.setConnectionStatusTextColor(R.color.text_dark)
                } else {
                    // toInt truncates. Example: 87.6 is shown as "87%".
                    val readableTemperature = "${batteryVolts.toInt()}%"
                    val battText = getString(R.string.woo_status_x_battery, readableTemperature)
                    binding.wooStatusView.setConnectionStatusText(battText)
                }
            }

            viewModel.hardwareVersion.observe(this) { appModel ->
                binding.wooStatusView.setHardwareVersion(appModel)
            }

            // Both device mode and session mode text feed one label, which is read from
            // viewModel.deviceModeText rather than from the emitted value.
            viewModel.deviceMode.observe(this) {
                updateDeviceModeText()
            }

            viewModel.sessionModeText.observe(this) {
                updateDeviceModeText()
            }

            viewModel.rideState.observe(this) { state ->
                state?.let {
                    // The service's last location is null while the service is unbound.
                    viewModel.onRideState(it, locationService?.lastLocation)
                }
            }
        }

        // Every session emission recalculates all three statistics.
        viewModel.rideSession.observe(this) { session ->
            renderDetails(session)
        }

        // Only a finished event acts. A standard finish of a BIG_AIR_ANALYTICS_PLUS session opens
        // the completion screen. Every other finish brings MainActivity forward with the open_woo
        // extra and puts BeaconActivity on top of it.
        viewModel.finishEvent.observe(this) { event ->
            if (event != null && event.finished) {
                if (event.standard && sessionType == SessionType.BIG_AIR_ANALYTICS_PLUS) {
                    startActivity(Intent(this, ProCompleteRideActivity::class.java))
                    finish()
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("open_woo", true)
                    // SINGLE_TOP together with REORDER_TO_FRONT reuses existing instances instead
                    // of stacking new copies.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                                or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                    startActivity(intent)

                    val beaconIntent = Intent(this, BeaconActivity::class.java)
                    beaconIntent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                                or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                    startActivity(beaconIntent)

                    finish()
                }
            }
        }

        // Applies only while a safety dialog exists. A null value counts as not generating. During
        // generation the dialog cannot be cancelled and all three buttons are disabled, and
        // afterwards it is refreshed with the current link state.
        viewModel.generating.observe(this) {
            safetyLinkDialog?.let { dialog ->
                val generating = it == true
                ViewVisibility.invisibleIf(dialog.binding.generate, generating)
                ViewVisibility.setVisible(dialog.binding.generateLoader, generating)
                dialog.dialog.setCancelable(!generating)
                dialog.binding.generate.isEnabled = !generating
                dialog.binding.share.isEnabled = !generating
                dialog.binding.cancel.isEnabled = !generating
                safetyLinkDialog?.update(viewModel.hasSafetyLink)
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Started before the early return below, so the helper runs even on a screen that is about
        // to close.
        permissionHelper.start()

        toolbar?.setBackVisible(true)

        // Without a session type nothing below can be set up, so the screen closes before any view
        // wiring.
        if (viewModel.sessionType == null) {
            Timber.d("Opened ride session without a session type, finishing!")
            finish()
            return
        }

        if (sessionType?.isGpsOnly == true) {
            // Posted to the main thread so initMap runs after this method returns. Only GPS-only
            // sessions start the map from here.
            Handler().post {
                initMap()
            }
        }

        // Completing the slide does not stop the ride directly; confirmFinishRide first decides
        // whether a warning is needed.
        binding.finishSlider.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    confirmFinishRide(this@ProRideActivity)
                }
            }

        binding.safetyButton.setOnClickListener {
            // A fresh dialog is built on every tap after the old one is dismissed, so the
            // generating observer always updates the one on screen.
            safetyLinkDialog?.dismiss()
            safetyLinkDialog = SafetyLinkDialog(this, layoutInflater, this)
            safetyLinkDialog?.update(viewModel.hasSafetyLink)
            safetyLinkDialog?.dialog?.show()
        }

        ViewVisibility.setVisible(binding.statisticsView, sessionType?.showRideGpsData == true)

        // The combined text wins when both modes are on. With neither, modeText is null and the
        // label keeps whatever text it already has.
        val modeText = when {
            isSafetyMode && isLiveMode -> R.string.pro_ride_mode_live_and_safety
            isSafetyMode -> R.string.pro_ride_mode_safety
            isLiveMode -> R.string.pro_ride_mode_live
            else -> null
        }

        ViewVisibility.goneIf(binding.modeStatus, modeText == null)

        if (modeText != null) {
            binding.modeStatus.setText(modeText)
        }

        ViewVisibility.setVisible(binding.safetyButton, isSafetyMode)

        // Sets the starting state: the banner shows red or orange because there is no fix yet, and
        // renderDetails(null) fills the statistics with zero values.
        updateGpsStatus()
        renderDetails(null)

        val debugOptions = viewModel.debugOptions
        // The debug entry is hidden and gets no click handler when there are no options.
        ViewVisibility.setVisible(binding.debugOptions, !debugOptions.isEmpty())

        if (debugOptions.isNotEmpty()) {
            binding.debugOptions.setOnClickListener {
                DebugOptionsHelper.show(this, debugOptions)
            }
        }

        PermissionUtils.requestPermissions(this)
    }

    private fun updateDeviceModeText() {
        binding.wooStatusView.setDeviceModeText(viewModel.deviceModeText)
    }

    /**
     * Cancels the previous render so a slower, older calculation cannot overwrite newer
     * statistics. Distance and max speed are computed on Dispatchers.Default, while the views are
     * updated in lifecycleScope. A null calculation result counts as 0.
     */
    private fun renderDetails(session: RideSession?) {
        renderJob?.cancel("Recalculating")
        renderJob = lifecycleScope.launch {
            val distance = if (session == null) {
                0f
            } else {
                withContext(Dispatchers.Default) {
                    session.calculateDistance()
                } ?: 0f
            }

            // A ride counts once it covered some distance over at least two segments.
            if (!minimumRideReached) {
                // Example: a distance of 12 over 3 segments sets the latch; a distance of 50 over
                // 1 segment leaves it false.
                minimumRideReached = when {
                    distance >= 10 && (session?.segments?.size ?: 0) >= 2 -> true

                    else -> false
                }
            }

            // With no formatter, the max-speed slot gets null text. With a formatter but no
            // session, it shows a formatted zero.
            rideFormatter?.let { formatter ->
                if (session == null) {
                    binding.statisticsView.update(
                        StatisticPosition.FIRST,
                        R.string.session_max_speed,
                        R.drawable.ic_speed,
                        formatter.format(0f, multiLine = true, forceFurlongs = false)
                    )
                } else {
                    val maxSpeed = withContext(Dispatchers.Default) {
                        session.calculateMaxSpeed()
                    } ?: 0f

                    binding.statisticsView.update(
                        StatisticPosition.FIRST,
                        R.string.session_max_speed,
                        R.drawable.ic_speed,
                        formatter.format(
                            maxSpeed,
                            multiLine = true,
                            forceFurlongs = false
                        )
                    )
                }
            } ?: run {
                binding.statisticsView.update(
                    StatisticPosition.FIRST,
                    R.string.session_max_speed,
                    R.drawable.ic_speed,
                    text = null
                )
            }

            // Like max speed, the distance text is null when no formatter is available.
            binding.statisticsView.update(
                StatisticPosition.SECOND,
                R.string.session_total_distance,
                R.drawable.ic_distance,
                rideFormatter?.formatDistance(distance)
            )

            // Elapsed milliseconds are taken at render time and divided by 1000 below. Example: a
            // start 90,500 ms ago shows 90.5 seconds. The value refreshes only when a new session
            // is emitted.
            val duration = if (null == session || null == session.startTime) {
                0f
            } else {
                (System.currentTimeMillis() - session.startTime).toFloat()
            }

            binding.statisticsView.update(
                StatisticPosition.THIRD,
                R.string.session_duration,
                R.drawable.ic_total_duration,
                DurationFormatter.format(duration / 1000, 0)
            )
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Stored before anything else so that moveCameraToLocation can use the map.
        this.googleMap = map

        // Check for location permissions.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && map != null
        ) {
            map.isMyLocationEnabled = true
        }

        // Built-in controls and rotation are turned off, leaving the camera under the control of
        // moveCameraToLocation.
        map?.uiSettings?.isCompassEnabled = false
        map?.uiSettings?.isMyLocationButtonEnabled = false
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.isRotateGesturesEnabled = false
        map?.mapType = GoogleMap.MAP_TYPE_HYBRID

        // The only place cameraAnimating is cleared, which reopens the zoom guard.
        map?.setOnCameraIdleListener {
            cameraAnimating = false
        }

        // Centres on a fix that arrived before the map was ready, if there is one.
        moveCameraToLocation()
    }

    companion object {
        /**
         * Checks run in order and the first match wins. In order: a ride that is too short and not
         * standard, then live or safety mode without a network, then a device session with the
         * device disconnected, and otherwise the real stop. Example: a live ride that has covered
         * 5 of distance hits the too-short dialog before connectivity is even checked.
         */
        private fun confirmFinishRide(activity: ProRideActivity) {
            val sessionType = activity.sessionType
            when {
                !activity.minimumRideReached && sessionType?.isStandardSession != true -> {
                    Timber.d("GPS Recording finished too fast!")
                    activity.showDialog(
                        DialogConfig(
                            title = R.string.pro_ride_finish_confirm_too_short_title,
                            description = R.string.pro_ride_finish_confirm_too_short_description,
                            cancelButton = DialogButton(R.string.general_cancel) {
                                activity.binding.finishSlider.resetSlider()
                            },
                            okButton = DialogButton(R.string.general_stop) {
                                // Stopping here only closes the screen; triggerStopRide is not
                                // called.
                                activity.finish()
                            }
                        )
                    )
                }

                (activity.isSafetyMode || activity.isLiveMode) && !ConnectivityChecker.isConnected(
                    activity
                ) -> {
                    activity.binding.finishSlider.resetSlider()

                    activity.showDialog(
                        DialogConfig(
                            title = R.string.general_internet_connection,
                            description = R.string.pro_ride_finish_missing_network_description,
                            okButton = DialogButton(R.string.general_ok) {}
                        )
                    )
                }

                // A null session type skips this branch and falls through to the stop. Finish
                // closes the screen without stopping the ride, while Resume keeps it running.
                sessionType != null && !sessionType.isGpsOnly && !sessionType.isStandardSession && !activity.viewModel.isDeviceConnected -> {
                    activity.showDialog(
                        DialogConfig(
                            title = R.string.pro_ride_connect_your_woo,
                            description = R.string.pro_ride_finish_confirm_description_disconnected,
                            cancelButton = DialogButton(R.string.general_finish) { activity.finish() },
                            okButton = DialogButton(R.string.general_resume) {
                                activity.binding.finishSlider.resetSlider()
                            }
                        )
                    )
                }

                else -> {
                    activity.lifecycleScope.launch {
                        // Only a session the type marks as standard is stopped as a standard
                        // session; a null type counts as not standard.
                        activity.triggerStopRide(
                            isStandardSession = sessionType?.isStandardSession == true
                        )
                    }
                }
            }
        }
    }
}
