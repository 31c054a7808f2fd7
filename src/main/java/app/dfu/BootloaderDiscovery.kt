package app.dfu

import app.bluetooth.DeviceManager
import app.bluetooth.DiscoveredDevices
import app.bluetooth.Found
import app.bluetooth.Retry
import app.bluetooth.DiscoveryRecord
import app.bluetooth.SuccessResult

/** The devices [request] (a discovery [connector] started) has seen so far. */
@Suppress("UNUSED_PARAMETER")
fun discoverDevices(connector: DeviceManager, request: DiscoveryRecord): DiscoveredDevices =
    when (val result = request.results.value) {
        is SuccessResult -> if (result.devices.isEmpty()) Retry else Found(result.devices)
        else -> Retry
    }

/** Reconnects the sensor named [macAddress] (its advertised name) after an update, retrying as [mode] says. */
fun DeviceManager.connect(macAddress: Any, mode: app.model2.LimitMode) = connect(deviceName = macAddress.toString(), reconnectionStrategy = mode)

/** The scanned device a session is connected to. */
val app.bluetooth.GattSession.scanDevice: app.bluetooth.ScanDevice get() = device
