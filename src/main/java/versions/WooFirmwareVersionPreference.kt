package versions

import woo.model.DeviceInfo
import com.google.gson.annotations.SerializedName
import app.model2.Selectable

/**
 * Represents firmware version.
 */
data class WooFirmwareVersionPreference(
    @SerializedName("version")
    val major: Int,

    @SerializedName("revision")
    val minor: Int,

    @SerializedName("subversion")
    val patch: Int,

    @SerializedName("model")
    val model: Int?,

    @SerializedName("build")
    val build: Int?

) : Selectable {

    /**
     * Convert to domain-level device version.
     */
    fun toDomain(): DeviceInfo = DeviceInfo(major, minor, patch, model, build)

    /** The stored version, as the preference readers call it. */
    fun toVersion() = toDomain()

    /** Stored as JSON through the preferences' item type: shown by its values, with no icon. */
    override val selectIcon: Int? get() = null
    override val selectLabel: app.model2.TextResource get() = app.model2.TextResource("$major.$minor.$patch")
    override val selectShowProLabel: Boolean get() = false
}
