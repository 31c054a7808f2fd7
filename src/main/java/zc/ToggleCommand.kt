package zc

import app.command.Command
import app.command.RequestCodes

/** Starts ([value] true) or stops the sensor's memory dump. */
class ToggleCommand(val value: Boolean) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.memory(value)
}
