package versions

import woo.model.FirmwareInfo
import com.google.gson.annotations.SerializedName
import app.model2.Selectable

/**
 * Bootloader version used in preference storage.
 */
data class WooBootloaderVersionPreference(

    @SerializedName("bootloader_version")
    val major: Int,

    @SerializedName("settings_version")
    val minor: Int,

    @SerializedName("app_version")
    val patch: Int

) : Selectable {

    /**
     * Convert to domain-level bootloader version.
     */
    fun toDomain(): FirmwareInfo = FirmwareInfo(major, minor, patch)

    /** The stored version, as the preference readers call it. */
    fun toVersion() = toDomain()

    /** Stored as JSON through the preferences' item type: shown by its values, with no icon. */
    override val selectIcon: Int? get() = null
    override val selectLabel: app.model2.TextResource get() = app.model2.TextResource("$major.$minor.$patch")
    override val selectShowProLabel: Boolean get() = false
}
