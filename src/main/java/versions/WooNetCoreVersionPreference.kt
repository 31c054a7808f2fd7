package versions

import woo.model.NetCoreVersion
import com.google.gson.annotations.SerializedName
import app.model2.Selectable

/**
 * NetCore version used in preference storage.
 */
data class WooNetCoreVersionPreference(

    @SerializedName("version")
    val version: Int,

    @SerializedName("revision")
    val revision: Int,

    @SerializedName("build")
    val build: Int

) : Selectable {

    /**
     * Convert to domain-level NetCore version.
     */
    fun toDomain() = NetCoreVersion(version, revision, build)

    /** The stored version, as the preference readers call it. */
    fun toVersion() = toDomain()

    /** Stored as JSON through the preferences' item type: shown by its values, with no icon. */
    override val selectIcon: Int? get() = null
    override val selectLabel: app.model2.TextResource get() = app.model2.TextResource("$version.$revision.$build")
    override val selectShowProLabel: Boolean get() = false
}
