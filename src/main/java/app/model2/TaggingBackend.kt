/*
 * Gson model of a tag read from the backend, exposed through the Tagging interface.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON data class to represent a tagged user.
 */
data class TaggingBackend(
        @SerializedName("_id")
        private val id: Id?,

        @SerializedName("type")
        private val type: String?,

        @SerializedName("string")
        val text: String?,

        @SerializedName("user_name")
        private val users: List<User>?,

        @SerializedName("user_id")
        private val userId: Id?,

        @SerializedName("object_id")
        private val objectId: Id?
) : Tagging {
    /**
     * Unwraps the Id, giving null when user_id is missing.
     */
    override fun getUserId(): String? {
        return userId?.value
    }

    override fun getMention(): String? {
        return if (text != null) "@$text" else null
    }
}
