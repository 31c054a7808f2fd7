package app.model2

/**
 * JSON data class to represent a tagged user.
 */
data class TaggingSave(
        @kc.b_2("string")
        val text: String?,

        @kc.b_2("user_id")
        private val userId: String?
) : Tagging {
    override fun getUserId(): String? {
        return userId
    }

    override fun getMention(): String? {
        return if (text != null) "@$text" else null
    }

}
