package versions

import domain.DeviceInfo
import app.annotation.b_2
import app.model2.Selectable

/**
 * Represents firmware version.
 */
data class WooFirmwareVersionPreference(
    @b_2("version")
    val major: Int,

    @b_2("revision")
    val minor: Int,

    @b_2("subversion")
    val patch: Int,

    @b_2("model")
    val model: Int?,

    @b_2("build")
    val build: Int?

) : Selectable {

    /**
     * Convert to domain-level device version.
     */
    fun toDomain(): DeviceInfo = DeviceInfo(major, minor, patch, model, build)

}
