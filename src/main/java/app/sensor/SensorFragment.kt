/*
 * Drives the sensor screen: it wires buttons and toolbar actions, requests location and Bluetooth
 * permissions, and turns permission or system-prompt results into an error message or the view
 * model's request sequence. The current error lives in errorState and is drawn into messageText by
 * updateErrorText, which also runs on resume. observeViewModel converts each view-model flow to
 * LiveData bound to the view lifecycle and routes it to a handler or to the status view.
 */
package app.sensor

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.sensor.HiltBindingFragment as BaseFragment
import app.binding.MyWooBaseBinding
import app.bluetooth.DiscoveryManager
import app.model2.TextResource
import app.sheet.SheetItem
import app.ui.holder.StatusHost
import extensions.setVisible
import permissions.PermissionRequest
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.mywoo.WooViewModel
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class SensorFragment : BaseFragment<MyWooBaseBinding, WooViewModel>(), StatusHost {

    companion object {
        /**
         * Initial state handed to ConnectSensorAction by the toolbar's add button.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * JvmField exposes progressDialog to Java as a plain public field with no getter or setter.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    /**
     * Starts as UNKNOWN, which updateErrorText maps to no message.
     */
    private var errorState: SensorErrorType = SensorErrorType.UNKNOWN

    override fun getLayoutId(): Int = R.layout.fragment_woo

    override fun getViewModelClass(): KClass<WooViewModel> = WooViewModel::class

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // While firmware is not being determined, retry opens pairing; otherwise it cancels by
        // disconnecting, clearing the flag and marking the connection idle.
        binding.retryConnectButton.setOnClickListener( {
            if (!viewModel.determiningFirmware.isSet) {
                viewModel.showPairWoo()
            } else {
                viewModel.navigator.G.disconnect()
                viewModel.determiningFirmware.set(false)
                viewModel.setConnectionIdle(true)
            }
        })

        binding.secondaryButton.setOnClickListener { findNavController().navigateUp() }

        binding.uploadSessionsButton.setOnClickListener {
            // The click is ignored unless hasWooUp is exactly true and internet is available; a
            // null hasWooUp counts as false.
            if (viewModel.hasWooUp.get()== true && viewModel.hasInternet) {
                DebugMenuClickListener(this, 2).onClick(it)
            }
        }

        // Each view gets its own DebugMenuClickListener index: 0 message text, 1 download
        // sessions, 2 upload, 3 go kiting, 4 debug options.
        binding.messageText.setOnClickListener(DebugMenuClickListener(this, 0))
        binding.downloadSessionsLayout.setOnClickListener(DebugMenuClickListener(this, 1))
        binding.goKitingLayout.setOnClickListener(DebugMenuClickListener(this, 3))

        binding.sensorStatusView.setListener(this)

        // Permissions are requested on every view creation; a granted result continues into
        // startRequestSequence.
        requestSensorPermissions()

        val debugActions = viewModel.debugActions()
        // When debugActions is empty, the button is hidden and gets no listener.
        binding.debugOptions.setVisible(debugActions.isNotEmpty())
        if (debugActions.isNotEmpty()) {
            binding.debugOptions.setOnClickListener {
                DebugMenuClickListener(this@SensorFragment, 4).onClick(it)
            }
        }
    }

    override fun setupToolbar() {
        // The weak reference lets ConnectSensorAction reach the fragment without keeping it alive
        // after it is destroyed.
        val weakReference = java.lang.ref.WeakReference(this)

        toolbar?.apply {
            reset()
            setLogoVisible(true)
            addAction(SheetItem(
                image = R.drawable.ic_info,
                title = null,
                action = { viewModel.setShowWooInfo(true) },
                contentDescription = TextResource(R.string.general_info)))

            addAction(SheetItem(
                image = R.drawable.ic_add,
                contentDescription = TextResource(R.string.connect_sensor_title),
                action = ConnectSensorAction(DEFAULT_STATE,  weakReference)))
        }
    }

    fun requestSensorPermissions() {
        // Below Android 12 (API S) only fine location is needed; from S on, the Bluetooth scan and
        // connect runtime permissions are added.
        var required = listOf(Manifest.permission.ACCESS_FINE_LOCATION)

        // The permissions to ask, depending on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            required = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }

        // A false result does nothing and leaves errorState as it was. A true result while
        // errorState is LOCATION_REQUESTED moves the state to BLUETOOTH_REQUESTED instead of
        // starting the request sequence.
        PermissionRequest(this).permissions(required).request { result ->
            try {
                if (result) {
                    if (errorState == SensorErrorType.LOCATION_REQUESTED) {
                        setErrorState(SensorErrorType.BLUETOOTH_REQUESTED)
                    } else {
                        // We got all the permissions, move along please
                        viewModel.startRequestSequence()
                    }
                }
            } catch (e: Exception) {
                // Failures while handling the permission result are ignored
            }
        }
    }

    private fun updateErrorText() {
        // Only these five types have messages; any other type, including UNKNOWN and both
        // REQUESTED states, yields null.
        @StringRes val textResId: Int? = when(errorState) {
            SensorErrorType.LOCATION_MISSING_PERMISSION -> R.string.sensor_error_missing_permissions_location
            SensorErrorType.BLUETOOTH_MISSING_PERMISSION -> R.string.sensor_error_missing_permissions_bluetooth
            SensorErrorType.BLUETOOTH_DISABLED -> R.string.sensor_error_connecting_bluetooth
            SensorErrorType.LOCATION_DISABLED -> R.string.sensor_error_disabled_location
            SensorErrorType.LOCATION_ERROR -> R.string.sensor_error_enabling_location
            else -> null
        }

        val errorMessage = textResId?.let { getString(it) } // Convert resource ID to string (or null)
        // A null message clears the text view.
        binding.messageText.text = errorMessage
    }

    fun setErrorState(state: SensorErrorType) {
        errorState = state
        updateErrorText()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val discoveryFlags = DiscoveryManager.DEFAULT_FLAGS
        val LOCATION_REQ_ENABLE = 1006
        val BLUETOOTH_REQ_ENABLE = 1005

        when {
            // Because && binds tighter than ||, requestCode 8 re-requests only with RESULT_OK,
            // while code 1005 re-requests with any result code.
            requestCode == 8 && resultCode == RESULT_OK ||
                    requestCode == BLUETOOTH_REQ_ENABLE -> requestSensorPermissions()
        }

        // Process the result of location prompt
        when(requestCode) {
            // Code 1006 is handled separately from the check above: OK re-requests permissions,
            // cancel shows the location-disabled message, and any other result shows the location
            // error.
            LOCATION_REQ_ENABLE -> {
                when(resultCode) {
                    RESULT_OK -> requestSensorPermissions()
                    RESULT_CANCELED -> setErrorState(SensorErrorType.LOCATION_DISABLED)
                    else -> setErrorState(SensorErrorType.LOCATION_ERROR)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the message from errorState each time the fragment resumes.
        updateErrorText()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed,
     * and each asLiveData collects its flow only while the view is at least started.
     */
    override fun observeViewModel() = with(viewModel) {
        connectionState.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleConnectionState))
        sessionFlow.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleSessionsChanged))
        recordingState.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleRecordingState))
        dialogs2.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleDialogs))
        combinedState.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleCombinedState))
        // Battery pages go straight to the status view rather than through a fragment handler.
        attachedDevice.pageFlow.asLiveData().observe(viewLifecycleOwner, Observer(binding.sensorStatusView::setBattery))
        updateStatus.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleUpdateStatus))
        updateProgress.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleUpdateProgress))
        downloadPrompt.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleDownloadPrompt))
        downloadState.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleDownloadState))
        determiningFirmware.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handleDeterminingFirmware))
        pendingRequest.asLiveData().observe(viewLifecycleOwner, Observer(this@SensorFragment::handlePendingRequest))
    }
}
