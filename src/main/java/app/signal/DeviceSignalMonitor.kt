package app.signal

/** The ride starter under the name the view model factory builds it by. */
typealias DeviceSignalMonitor = ride.RideStarter
