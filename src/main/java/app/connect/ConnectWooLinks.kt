package app.connect

import app.bluetooth.link.DiscoveryController
import app.bluetooth.link.deviceManager
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel

// The connect screen's jobs read the view model and the discovery under these names.

/** The sensor's connection state: the screen scans again whenever it changes. */
val DiscoveryController.state: kotlinx.coroutines.flow.Flow<Any?> get() = deviceManager.state

/** A device is dropped from the list once it hasn't been seen for ten seconds. */
fun ConnectWooViewModel.isOutdated(item: Any): Boolean =
    (devices[item] as? Long)?.let { System.currentTimeMillis() - it > OUTDATED_MS } ?: true

private const val OUTDATED_MS = 10_000L

fun ConnectWooViewModel.showError(messageRes: Int) = showMessageRes(messageRes)

fun ConnectWooViewModel.showErrorMessage(message: String?) = showMessage(message.orEmpty())

/** Lists the sensors the discovery finds, each with when it was last seen (the list job drops those not seen lately). */
internal suspend fun ConnectWooViewModel.collectFoundDevices(): Nothing = connection.scope.collect { found ->
    val now = System.currentTimeMillis()
    (found as List<*>).filterIsInstance<app.bluetooth.ScanDevice>().forEach { device ->
        devices.keys.removeAll { (it as? app.bluetooth.ScanDevice)?.name == device.name }
        devices[device] = now
    }
    state.value = devices.keys.toList()
}
