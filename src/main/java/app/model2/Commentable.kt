package app.model2

/** A post of the comments list: the session at its top, or a comment. */
interface Commentable {
    val text: String?

    val userPictureUrl: String?

    /** The picture the list row shows. */
    val imageUrl: String? get() = userPictureUrl

    fun isLiked(): Boolean?

    fun getLikesLabel(): TextResource?
}
