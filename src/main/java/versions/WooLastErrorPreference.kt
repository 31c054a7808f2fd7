package versions

import domain.LastErrorInfo
import app.annotation.b_2
import app.model2.Selectable

/**
 * Equivalent of [LastErrorInfo] used in preference storage.
 */
data class WooLastErrorPreference(

    @b_2("line_number")
    val lineNumber: Int,

    @b_2("file_name")
    val fileName: String,

    @b_2("error_code")
    val errorCode: Int,

    @b_2("timestamp")
    val timestamp: Int

) : Selectable {

    /**
     * Convert to domain-level last error.
     */
    fun toDomain(): LastErrorInfo =
        LastErrorInfo(lineNumber, fileName, errorCode, timestamp)

}
