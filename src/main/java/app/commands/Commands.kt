package app.commands

import app.command.Command
import app.command.RequestCodes
import app.command.RequestCommand

/** Asks for a report by its request code. */
class CodeCommand(code: Int) : RequestCommand(code)

/** The handshake after connecting (false) or the development mode (true). */
class FlagCommand(val enabled: Boolean) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.control(enabled)
}
