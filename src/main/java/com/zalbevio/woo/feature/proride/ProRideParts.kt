package com.zalbevio.woo.feature.proride

import android.app.Activity
import app.main.core.data.repository.DeviceState
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.component.WooStatusView
import util.MetricFormatter
import util.findMetricFormatter

/** Shows the toolbar's back button, which goes back on the screen the toolbar is on. */
fun ToolbarView.setBackVisible(visible: Boolean) {
    if (visible) {
        setOnBackPressed { (context as? Activity)?.onBackPressed() }
    }
}

/** The ride's speeds and distances in the rider's units. */
class RideFormatter(private val formatter: MetricFormatter) {

    /** A speed in m/s (the formatter turns it into the rider's speed unit); [multiLine] puts the unit under the value. */
    fun format(speed: Float, multiLine: Boolean, @Suppress("UNUSED_PARAMETER") forceFurlongs: Boolean): String? {
        val text = formatter.formatSpeed(speed, true, false)
        return if (multiLine) text?.replaceFirst(" ", "\n") else text
    }

    /** A distance in metres. */
    fun formatDistance(distance: Float): String? = formatter.formatDistance(distance, true)
}

/** The formatter of the rider's units, or null before the app knows them. */
val ProRideActivity.rideFormatter: RideFormatter?
    get() = binding.root.findMetricFormatter()?.let { RideFormatter(it) }

/** Shows the legacy sensor's connection state, which the pro ride follows, on the status view. */
fun WooStatusView.updateStatus(state: DeviceState?) {
    setDeviceStatus(state?.messageRes ?: R.string.woo_status_none_connected)
    setConnectionStatusVisible(state is DeviceState.Connected)
    setConnectingLoaderVisible(state?.isConnecting() == true)
}
