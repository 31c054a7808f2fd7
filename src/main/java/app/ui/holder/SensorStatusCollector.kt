package app.ui.holder

import androidx.databinding.o_2
import app.bluetooth.ConnectedState
import app.bluetooth.ScanEvent
import com.zalbevio.woo.feature.component.SensorStatusView

internal suspend fun SensorStatusView.collectStatus(source: ScanEvent) {
    val connectedState = source as ConnectedState
    connectedState.device.status.collect(o_2(this, 6))
}
