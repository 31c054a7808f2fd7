package xc

/** The sensor's battery, as the status view shows it. */
typealias BatteryInfo = woo.model.WooBattery

/** The sensor is recording jumps. */
typealias RecordingStatus = woo.model.Recording

/** The sensor is erasing its flash. */
typealias ErasingStatus = app.device.FlashBusy
