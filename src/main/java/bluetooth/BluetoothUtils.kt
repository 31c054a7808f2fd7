package bluetooth

import android.bluetooth.BluetoothAdapter

/** The phone's Bluetooth, as the permission checks ask after it. */
object BluetoothUtils {

    /** Whether the phone has Bluetooth and it is switched on. */
    @Suppress("DEPRECATION")
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
}
