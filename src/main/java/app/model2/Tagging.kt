package app.model2

/** A rider tagged in a session or a comment. */
interface Tagging {
    fun getUserId(): String?

    fun getMention(): String?

    /** What tapping the tagging opens: the tagged rider. */
    fun payload(): String? = getUserId()
}
