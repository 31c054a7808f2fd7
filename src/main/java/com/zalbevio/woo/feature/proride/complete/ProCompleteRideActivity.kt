/*
 * A screen for finishing a pro ride. It shows whether GPS and the Woo device are recording and how
 * the device is connected, and offers discard, complete and connect buttons. initViews wires these
 * buttons through ClickListener, which acts only while the view model is idle. initObservers binds
 * the view model's data to the views, with Observer handling completion, keep-screen-on and Woo
 * recording. Completing goes through confirmCompletion, which first requires a connected Woo and a
 * stopped recording. Once the view model reports completion, navigateHome leaves the screen.
 */
package com.zalbevio.woo.feature.proride.complete

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.shared.core.databinding.ActivityProRideCompleteBinding
import app.base.BaseActivity
import app.shared.core.feature.proride.complete.ProCompleteRideViewModel
import app.main.core.data.repository.DeviceState
import app.model2.DialogConfig
import app.model2.DialogButton
import app.core.common.ui.showDialog
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.main.MainActivity
import kotlinx.coroutines.launch
import unnamed.DialogCancelCallbacks
import unnamed.RecordingDialogAction
import kotlin.reflect.KClass
import timber.log.Timber
import com.zalbevio.woo.feature.component.ViewVisibility
import androidx.core.content.ContextCompat

class ProCompleteRideActivity : BaseActivity<ActivityProRideCompleteBinding, ProCompleteRideViewModel>() {

    override fun viewModelClass(): KClass<ProCompleteRideViewModel> {
        return ProCompleteRideViewModel::class
    }

    override fun layoutId(): Int = R.layout.activity_pro_ride_complete

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.pro_complete_title)

        binding.discardButton.setOnClickListener(ClickListener(0, this))
        binding.completeButton.setOnClickListener(ClickListener(1, this))
        binding.connectButton.setOnClickListener(ClickListener(2, this))
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        viewModel.observeLifecycle(lifecycle)
        // A non-null location marks GPS as recording with the checked icon; null shows the
        // unchecked icon.
        viewModel.gpsRecording().observe(this) { location ->
            val iconId = getCheckIcon(location != null)
            ViewVisibility.setStartDrawable(binding.dataGpsRecording, ContextCompat.getDrawable(this, iconId))
        }
        viewModel.deviceState().observe(this) { deviceStatus ->
            Timber.d("State = $deviceStatus")
            ViewVisibility.setVisible(binding.connectingLoader, deviceStatus?.isConnecting())
            val deviceNameRes: Int
            val deviceNameColor: Int
            // Only a Connected state gets green text and the connected message. Any other state
            // uses grey and its own messageRes, falling back to the none-connected message when
            // that lookup yields null, as it does for a null state.
            if (deviceStatus is DeviceState.Connected) {
                deviceNameColor = ContextCompat.getColor(this, R.color.status_green)
                deviceNameRes = R.string.woo_status_connected
            } else {
                deviceNameColor = ContextCompat.getColor(this, R.color.icon_grey)
                deviceNameRes = deviceStatus?.messageRes ?: R.string.woo_status_none_connected
            }

            binding.wooStatus.setTextColor(deviceNameColor)
            binding.wooStatus.setText(deviceNameRes)
        }
        viewModel.logStatus().observe(this, LogStatusObserver.logStatusObserver)
        viewModel.completed().observe(this, Observer(0, this))
        viewModel.keepScreenOn().observe(this, Observer(1, this))
        viewModel.wooRecording().observe(this, Observer(2, this))
    }

    /**
     * Back does not leave directly; the discard button also routes here. In the dialog, Cancel
     * runs NoOpAction and Discard launches viewModel.discard() in lifecycleScope, so that
     * coroutine is cancelled if the activity is destroyed.
     */
    override fun onBackPressed() {
        showDialog(DialogConfig(
                title = R.string.pro_ride_discard_confirm_title,
                description = R.string.pro_ride_discard_confirm_description,
                positiveButton = DialogButton(
                        text = R.string.general_cancel,
                        action = NoOpAction
                ),
                negativeButton = DialogButton(
                        text = R.string.general_discard,
                        action = { lifecycleScope.launch { viewModel.discard() } }
                )
        ))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        viewModel.refresh()
    }

    /**
     * Shared by the GPS observer and by Observer kind 2, so both rows use the same checked and
     * unchecked icons.
     */
    internal fun getCheckIcon(isComplete: Boolean): Int {
        return if (isComplete)
            R.drawable.ic_checked
        else
            R.drawable.ic_unchecked
    }

    /**
     * Starts MainActivity with open_woo set, then starts BeaconActivity, which ends up on top
     * because it is started second, and finishes this screen. REORDER_TO_FRONT with SINGLE_TOP
     * moves an existing instance in the task to the front instead of creating a new one.
     */
    internal fun navigateHome() {
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.putExtra("open_woo", true)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(mainIntent)

        val beaconIntent = Intent(this@ProCompleteRideActivity, BeaconActivity::class.java)
        beaconIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(beaconIntent)

        finish()
    }

    /**
     * The checks run in order. Without a Woo connection a connect dialog appears; during an active
     * recording a stop dialog appears; only when neither applies does viewModel.complete() run. In
     * each dialog, Cancel uses a DialogCancelCallbacks handler and the other button uses a
     * RecordingDialogAction of kind 0 or 1.
     */
    internal fun confirmCompletion() {
        if (!viewModel.isWooConnected()) {
            showDialog(DialogConfig(
                    title = R.string.pro_ride_connect_your_woo,
                    description = R.string.pro_complete_ensure_woo_connected,
                    positiveButton = DialogButton(R.string.general_cancel, DialogCancelCallbacks.cancelConnect),
                    negativeButton = DialogButton(R.string.general_try_again, RecordingDialogAction(0, this))
            ))
        } else if (viewModel.isRecording()) {
            showDialog(DialogConfig(
                    title = R.string.pro_complete_stop_your_recording,
                    description = R.string.pro_complete_stop_recording_to_complete,
                    positiveButton = DialogButton(R.string.general_cancel, DialogCancelCallbacks.cancelStop),
                    negativeButton = DialogButton(R.string.general_stop, RecordingDialogAction(1, this))
            ))
        } else {
            viewModel.complete()
        }
    }
}
