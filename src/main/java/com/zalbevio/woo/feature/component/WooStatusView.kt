/*
 * A status header view for a connected device showing status texts, connection state, a connecting
 * loader, battery level, recording state, an optional message and a logo chosen by hardware
 * version. updateStatus maps a DeviceState onto several of the individual setters at once. The
 * other setters let callers adjust single parts directly. A long press on the device image goes
 * through StatusLongClickListener, which is given this view.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalbevio.woo.R
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion

import com.app.main.ui.listener.StatusLongClickListener
import com.app.main.data.model.DeviceState
import com.app.main.databinding.ViewWooStatusBinding

class WooStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callback for a long press on the device image; the handler is held in listener.
     */
    interface StatusListener {
        fun onStatusLongClick()
    }

    private val binding: ViewWooStatusBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_woo_status,
        this,
        true,
    )

    /**
     * Exposed as a plain field for Java callers, and also assignable through setListener.
     */
    @JvmField
    var listener: StatusListener? = null

    init {
        binding.deviceImage.setOnLongClickListener(StatusLongClickListener(this))
    }

    fun setListener(listener: StatusListener) {
        this.listener = listener
    }

    /**
     * With a null status, the device status text is cleared, the connection status and loader are
     * hidden, and the layout becomes invisible, because null is not DeviceState.Idle.
     */
    fun updateStatus(status: DeviceState?) {
        setDeviceStatus(status?.statusMessage?.getString(context))
        // statusText is converted with toInt and used as a string resource id; when it is absent,
        // the previous text stays.
        status?.statusText?.let { setConnectionStatusText(it.toInt()) }
        setConnectionStatusVisible(status?.connected == true)
        setConnectingLoaderVisible(status?.connecting == true)
        ViewVisibility.invisibleIf(binding.wooStatusLayout, status !is DeviceState.Idle)
    }

    fun setConnectionStatusText(text: String) {
        binding.connectionStatus.text = text
    }

    fun setConnectionStatusText(stringId: Int) {
        binding.connectionStatus.setText(stringId)
    }

    fun setDeviceStatus(status: String?) {
        binding.deviceStatus.text = status
    }

    fun setDeviceStatus(statusId: Int) {
        binding.deviceStatus.setText(statusId)
    }

    fun setConnectionStatusVisible(visible: Boolean) {
        ViewVisibility.setVisible(binding.connectionStatus, visible)
    }

    fun setConnectingLoaderVisible(visible: Boolean) {
        ViewVisibility.setVisible(binding.connectingLoader, visible)
    }

    fun setConnectionStatusTextColor(colorId: Int) {
        binding.connectionStatus.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setDeviceModeText(deviceModeText: String?) {
        binding.deviceMode.text = deviceModeText
        ViewVisibility.goneIf(binding.deviceMode, deviceModeText == null)
    }

    /**
     * A null progress hides the battery view and still sets its progress to 0.
     */
    fun setBatteryProgress(progress: Int?) {
        setBatteryViewVisible(progress != null)
        binding.batteryView.setProgress(progress ?: 0)
        // Reads the tint after the progress update, and passes it to ContextCompat.getColor, so it
        // is handled as a color resource id.
        setConnectionStatusTextColor(binding.batteryView.getTintColor())
    }

    /**
     * With recording true the recording layout shows and standby hides; with false, recording
     * turns invisible but keeps its space.
     */
    fun setRecordingVisible(recording: Boolean) {
        ViewVisibility.invisibleIf(binding.statusRecordingLayout, !recording)

        ViewVisibility.setVisible(binding.statusStandbyLayout, !recording)
    }

    fun setMessageVisible(visible: Boolean) {
        ViewVisibility.setVisible(binding.message, visible)
    }

    /**
     * A null id hides the message and also clears its text.
     */
    fun setMessageText(messageText: Int?) {
        ViewVisibility.goneIf(binding.message, messageText == null)
        if (messageText == null) binding.message.text = "" else binding.message.setText(messageText)
    }

    fun setBatteryViewVisible(visible: Boolean) {
        ViewVisibility.setVisible(binding.batteryView, visible)
    }

    fun setHardwareVersion(hardwareVersion: HardwareVersion?) {
        // Drawable resource ids of the device logo per hardware version
        val resId = when (hardwareVersion) {
            HardwareVersion.WOO_1_0 -> 2131167128
            HardwareVersion.WOO_2_0, HardwareVersion.WOO_2_1 -> 2131167130
            HardwareVersion.WOO_3_0, HardwareVersion.WOO_3_1 -> 2131167132
            else -> 2131167134
        }
        binding.deviceImage.setImageResource(resId)
    }
}
