package events

import app.command.Command

/** The sensor is to stop recording: the log-disable request (`5E 00`) the configure-session screen sends when the user presses Stop. */
class ConfigureSessionEvent : Command() {
    override fun toBytes(): ByteArray = byteArrayOf(0x5E, 0x00)
}
