package app.ui.holder

import app.sensor.StateCollector
import app.bluetooth.ConnectedState
import app.bluetooth.ScanEvent
import com.zalbevio.woo.feature.component.SensorStatusView

internal suspend fun SensorStatusView.collectStatus(source: ScanEvent) {
    val connectedState = source as ConnectedState
    connectedState.device.status.collect(StateCollector(this, 6))
}

/** The status card's collection of the connected sensor's status, as the card launches it. */
class SensorStatusCollector(private val source: ScanEvent, private val view: SensorStatusView) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = view.collectStatus(source)
}
