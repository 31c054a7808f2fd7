package app.core

import woo.model.WooBattery

/** The sensor's readings shown while connected: its battery. */
typealias SensorValues = WooBattery

/** The battery charge in percent. */
val WooBattery.battery: Float? get() = percentage
