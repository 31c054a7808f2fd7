package app.compat

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.os.Build
import androidx.annotation.RequiresApi
import timber.log.Timber

/** Asks for the 2M PHY where the phone offers it (API 26). */
@RequiresApi(Build.VERSION_CODES.O)
fun BluetoothGatt.applyApi26Settings() {
    try {
        setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED)
    } catch (e: RuntimeException) {
        Timber.w(e, "Preferred PHY not set")
    }
}
