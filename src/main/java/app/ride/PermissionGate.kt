/*
 * Suspends until fine location is granted, plus Bluetooth scan and connect on Android 12 and
 * later, polling every half second with no timeout. It then moves the attached device to an
 * infinite limit mode. From the disconnected state this goes through the connected device use
 * case. From the discovering, connecting or connected states it sets the device manager's
 * reconnection strategy. Any other state is left alone.
 */
package app.ride

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.model2.LimitMode
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun RideForegroundService.permissionGate() {
    while (true) {
        val hasFine = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // On Android 12+, also require BT permissions
        val hasBtScan = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED

        val hasBtConnect = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED

        // Below Android 12 both Bluetooth flags are true, so only fine location decides.
        if (hasFine && hasBtScan && hasBtConnect) break

        Timber.d("Waiting for permissions")
        delay(500)
    }
    when (attachedDevice.dispatcher.value) {
        DisconnectedState.instance -> {
            connectedDeviceUseCase.setLimitMode(LimitMode.Infinite)
        }
        is DiscoveringState,
        is ConnectingState2,
        is ConnectedState -> {
            wooDeviceManager.reconnectionStrategy = LimitMode.Infinite
        }
        else -> {}
    }
}
