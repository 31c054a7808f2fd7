package devicemode

/** The sensor's sport mode under the name the configure-session screen gives it. */
typealias DeviceMode = woo.model.DeviceModel

/** The sensor's log while it records. */
typealias DeviceRecording = woo.model.Recording
