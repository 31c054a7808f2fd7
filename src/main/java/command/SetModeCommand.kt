package command

import app.command.Command
import app.command.RequestCodes

/** Sets the sport mode ([woo.model.DeviceModel.value]). */
class SetModeCommand(val mode: Int) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.setMode(mode)
}
