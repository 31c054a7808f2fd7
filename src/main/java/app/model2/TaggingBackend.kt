package app.model2

/**
 * JSON data class to represent a tagged user.
 */
data class TaggingBackend(
        @kc.b_2("_id")
        private val id: Id?,

        @kc.b_2("type")
        private val type: String?,

        @kc.b_2("string")
        val text: String?,

        @kc.b_2("user_name")
        private val users: List<User>?,

        @kc.b_2("user_id")
        private val userId: Id?,

        @kc.b_2("object_id")
        private val objectId: Id?
) : Tagging {
    override fun getUserId(): String? {
        return userId?.value
    }

    override fun getMention(): String? {
        return if (text != null) "@$text" else null
    }
}
