package versions

import domain.FirmwareInfo
import app.annotation.b_2
import app.model2.Selectable

/**
 * Bootloader version used in preference storage.
 */
data class WooBootloaderVersionPreference(

    @b_2("bootloader_version")
    val major: Int,

    @b_2("settings_version")
    val minor: Int,

    @b_2("app_version")
    val patch: Int

) : Selectable {

    /**
     * Convert to domain-level bootloader version.
     */
    fun toDomain(): FirmwareInfo = FirmwareInfo(major, minor, patch)

}
