package app.device

import woo.model.HardwareStatus
import woo.model.WooBattery

/** The battery as the sensor reports it. */
typealias BatteryLevel = WooBattery

/** The sensor is erasing its flash (log state 2); nothing can be recorded or downloaded meanwhile. */
object FlashBusy : HardwareStatus() {
    override fun toString(): String = "FlashBusy"
}

/** The version of the sensor's network core (WOO 4). */
typealias ControllerInfo = woo.model.NetCoreVersion

/** The network core's version, the third version the firmware check asks with. */
typealias DeviceConfig = woo.model.NetCoreVersion
