package app.sensor

import com.zalbevio.woo.feature.component.SensorStatusView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import woo.model.HardwareStatus

/**
 * Collector of the sensor's state flows; [kind] 6 shows the connected sensor's status on its
 * [SensorStatusView], 9 ends the wait for the sensor (clears the flag) once a device is attached.
 */
class StateCollector(private val host: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (host as SensorStatusView).setStatus(value as HardwareStatus?)
            else -> if (value != null) (host as Ref.BooleanRef).element = false
        }
    }
}
