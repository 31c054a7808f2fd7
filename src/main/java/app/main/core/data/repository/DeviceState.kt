package app.main.core.data.repository

import androidx.annotation.StringRes
import com.zalbevio.woo.R

/** The connection state of the legacy sensor, with the text the status views show for it. */
sealed class DeviceState(@StringRes val messageRes: Int) {
    class Disconnected(@StringRes messageRes: Int, val hasDevice: Boolean) : DeviceState(messageRes)
    class Connecting(val address: String?) : DeviceState(R.string.woo_status_loading)
    class Reconnecting(val address: String?) : DeviceState(R.string.woo_status_loading)
    class Connected(val address: String?) : DeviceState(R.string.woo_status_connected)

    fun isConnecting(): Boolean = this is Connecting || this is Reconnecting
}
