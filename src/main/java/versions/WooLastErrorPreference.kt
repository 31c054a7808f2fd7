package versions

import domain.LastErrorInfo
import com.google.gson.annotations.SerializedName
import app.model2.Selectable

/**
 * Equivalent of [LastErrorInfo] used in preference storage.
 */
data class WooLastErrorPreference(

    @SerializedName("line_number")
    val lineNumber: Int,

    @SerializedName("file_name")
    val fileName: String,

    @SerializedName("error_code")
    val errorCode: Int,

    @SerializedName("timestamp")
    val timestamp: Int

) : Selectable {

    /**
     * Convert to domain-level last error.
     */
    fun toDomain(): LastErrorInfo =
        LastErrorInfo(lineNumber, fileName, errorCode, timestamp)

    /** Stored as JSON through the preferences' item type: shown by its values, with no icon. */
    override val selectIcon: Int? get() = null
    override val selectLabel: app.model2.TextResource get() = app.model2.TextResource("$fileName:$lineNumber ($errorCode)")
    override val selectShowProLabel: Boolean get() = false
}
