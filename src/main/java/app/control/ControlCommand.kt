package app.control

import app.command.Command
import app.command.RequestCodes

/** Turns the WOO 4 development mode on or off. */
class ControlCommand(val enabled: Boolean) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.control(enabled)
}
