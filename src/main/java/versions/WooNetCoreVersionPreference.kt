package versions

import domain.NetCoreVersion
import app.annotation.b_2
import app.model2.Selectable

/**
 * NetCore version used in preference storage.
 */
data class WooNetCoreVersionPreference(

    @b_2("version")
    val version: Int,

    @b_2("revision")
    val revision: Int,

    @b_2("build")
    val build: Int

) : Selectable {

    /**
     * Convert to domain-level NetCore version.
     */
    fun toDomain() = NetCoreVersion(version, revision, build)

}
