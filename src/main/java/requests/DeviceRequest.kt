package requests

import app.command.RequestCommand

/** Asks for a report by its request code (4: clear the log). */
class DeviceRequest(code: Int) : RequestCommand(code)
