/*
 * Tag model used when saving, holding the user id as a plain string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON data class to represent a tagged user.
 */
data class TaggingSave(
        @SerializedName("string")
        val text: String?,

        @SerializedName("user_id")
        private val userId: String?
) : Tagging {
    override fun getUserId(): String? {
        return userId
    }

    override fun getMention(): String? {
        return if (text != null) "@$text" else null
    }

}
