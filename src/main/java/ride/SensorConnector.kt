package ride

import app.bluetooth.DeviceManager
import app.model2.LimitMode
import app.repository.PreferenceRepository
import timber.log.Timber

/**
 * Connects the sensor the rider chose: the configure-session screen when the sensor row is tapped, the
 * completion screen when the sensor is being searched for, the ride service for the ride.
 */
class SensorConnector(private val preferences: PreferenceRepository, private val devices: DeviceManager) {

    /** Connects the chosen sensor, reconnecting as [mode] says; with no sensor chosen nothing happens. */
    fun setLimitMode(mode: LimitMode) {
        val name = preferences.deviceFlow.value
        if (name.isNullOrBlank()) {
            Timber.d("No sensor chosen, not connecting")
            return
        }
        devices.connect(name, mode)
    }

    /** The connection under the name the screens call it by. */
    fun e(mode: LimitMode) = setLimitMode(mode)
}
