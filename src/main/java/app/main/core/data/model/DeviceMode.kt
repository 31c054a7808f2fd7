package app.main.core.data.model

/** The sport family the legacy sensor records in; a pro ride needs it in [KITE]. */
enum class DeviceMode(val label: String) {
    KITE("Kite"),
    WAKE("Wake"),
    SNOW("Snow");

    companion object {
        /** The family of a firmware mode code: 0 Big Air and 1 Freestyle are kite, 2 wake, 3 snow. */
        fun fromFirmwareMode(mode: Int?): DeviceMode? = when (mode) {
            0, 1 -> KITE
            2 -> WAKE
            3 -> SNOW
            else -> null
        }
    }
}
