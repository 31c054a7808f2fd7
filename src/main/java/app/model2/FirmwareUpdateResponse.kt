package app.model2

import com.google.gson.annotations.SerializedName

/** [FirmwareUpdateResponse] is a data class model representing the firmware response from the API. */
data class FirmwareUpdateResponse(
    @SerializedName("update_available")
    private var updateAvailable: Boolean?,
    @SerializedName("version")
    private var version: String?,
    @SerializedName("update_message_android")
    private var updateMessage: String?,
    @SerializedName("update_required")
    private var updateRequired: Boolean?
) {
    fun getUpdateAvailable(): Boolean? = updateAvailable

    fun getUpdateMessage(): String? = updateMessage

    fun getUpdateRequired(): Boolean? = updateRequired
}
