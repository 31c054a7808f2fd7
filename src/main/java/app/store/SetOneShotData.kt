package app.store

import app.command.Command
import app.command.RequestCodes

/** A one-shot operation: 1 clears the flash, 2 enters the bootloader (with its [argument]). */
class SetOneShotData(val code: Int, val argument: Int?) : Command() {
    constructor(code: Int) : this(code, null)

    override fun toBytes(): ByteArray = RequestCodes.operation(code, argument)
}
