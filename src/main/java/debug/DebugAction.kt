package debug

import app.sensor.DebugMenuItem

/** An entry of the My WOO screen's debug menu. */
typealias DebugAction = DebugMenuItem

fun DebugAction(name: String, onPerform: () -> Unit): DebugMenuItem = DebugMenuItem(name, onPerform)
