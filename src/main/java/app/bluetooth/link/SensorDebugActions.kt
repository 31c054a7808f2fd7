package app.bluetooth.link

import app.commands.FlagCommand
import app.protocol.ModeCommand

// The My WOO screen's debug menu (not in release builds): what each entry asks the connected sensor.

/** Clears the sensor's log, so it holds no sessions, and asks for the log again. */
fun WooCheckManager.clearDevice() {
    attachedDevice.clearSessions()
    attachedDevice.refreshSessions()
}

/** Resets the sensor's jump counter. */
fun WooCheckManager.reset(): Boolean = attachedDevice.commands.submit(ModeCommand(6))

/** Puts a WOO 4 in its development mode. */
fun WooCheckManager.enterDevMode(): Boolean = attachedDevice.commands.submit(FlagCommand(true))

/** Erases the sensor's flash; the log reports erasing until it is done. */
fun WooCheckManager.clearFlash(): Boolean = attachedDevice.commands.submit(ModeCommand(1))
