package connection

import kotlinx.coroutines.flow.StateFlow
import woo.model.DeviceInfo

/** The attached sensor as a start checks it: its details and whether it is recording. */
class WooConnection(val deviceInfo: StateFlow<DeviceInfo?>, val recordingState: StateFlow<Any?>)

/** Firmware 2.4 or later, which the analytics session types need. */
val DeviceInfo.isFirmware24: Boolean get() = major > 2 || (major == 2 && minor >= 4)
