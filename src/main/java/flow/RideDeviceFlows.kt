package flow

import app.bluetooth.ConnectedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The connected sensor's flows under the names the ride screen reads them by

/** The connected sensor's name, null while none is connected. */
val ReportingStateFlows.deviceName: Flow<String?>
    get() = connectionState.map { (it as? ConnectedState)?.device?.deviceName?.value }

/** The connected sensor's Bluetooth address, null while none is connected. */
val ReportingStateFlows.deviceAddress: Flow<String?>
    get() = connectionState.map { (it as? ConnectedState)?.device?.gatt?.device?.address }

/** The sensor's battery. */
val ReportingStateFlows.signals: StateFlow<woo.model.WooBattery>
    get() = pageFlow

/** The sensor's log status: idle, recording, empty or erasing. */
val ReportingStateFlows.sensorState: StateFlow<woo.model.HardwareStatus>
    get() = deviceStatus
