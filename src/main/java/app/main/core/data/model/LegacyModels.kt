package app.main.core.data.model

/** The outcome events of a ride, under the name the legacy device repository gives them. */
typealias RideState = ride.state.RideState

/** The settings of a sport mode (label and firmware mode code), under the name the legacy repository gives them. */
typealias SportSettings = woo.model.DeviceModel

/** The firmware mode code the sensor records this sport in. */
fun SportSettings.firmwareMode(): Int = value
