package app.ui.holder

import app.sensor.StateCollector
import app.bluetooth.ConnectedState
import app.bluetooth.ScanEvent
import com.zalbevio.woo.feature.component.SensorStatusView

internal suspend fun SensorStatusView.collectStatus(source: ScanEvent) {
    val connectedState = source as ConnectedState
    connectedState.device.status.collect(StateCollector(this, 6))
}
