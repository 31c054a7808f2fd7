/*
 * Holds one comment record as mapped through its NameAlias keys, and derives display values from
 * it: the id to act on, the first user-type picture URL, a singular or plural likes label and the
 * author's full name. Every field is nullable, so each derived value passes null through rather
 * than failing. A like tap produces a new Comment through copy instead of changing this one.
 */
package app.model2

import app.annotation.NameAlias
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.PictureType
import util.HashUtils

data class Comment(
    @NameAlias("_id") val id: Id?,
    @NameAlias("comment_id") val commentId: String?,
    @NameAlias("_parent_id") val parentId: String?,
    @NameAlias("_user") val user: Id?,
    @NameAlias("created") val created: Long?,
    @NameAlias("text") override val text: String?,
    @NameAlias("user_name") val userName: String?,
    @NameAlias("user_lastname") val userLastName: String?,
    @NameAlias("user_pictures") val userPictures: List<Picture>?,
    @NameAlias("user_pro") val userPro: Boolean?,
    @NameAlias("_session") val session: Id?,
    @NameAlias("taggings") val taggings: List<Tagging>?,
    @NameAlias("replies") val replies: Int?,
    @NameAlias("likes") val likes: Int?,
    @NameAlias("liked") val liked: Boolean?
) : Commentable {


    /* ---------------------------------------------------
     *
     * UTILS
     * -------------------------------------------------*/

    // Falls back to the record id when no comment id is set.
    val safeCommentId: String?
        get() = commentId ?: id?.id


    /* ---------------------------------------------------
     *
     * PROPERTIES
     * -------------------------------------------------*/

    override val userPictureUrl: String?
        get() = userPictures?.firstOrNull { it.getType() == PictureType.USER }?.getUrl()

    /* ---------------------------------------------------
     *
     * LIKES
     * -------------------------------------------------*/

    override fun isLiked() = liked

    /**
     * A missing likes count returns null, not a zero label; exactly 1 picks the singular string
     * and every other count, 0 included, picks the plural, e.g. 3 gives general_x_likes with 3.
     */
    override fun getLikesLabel(): TextResource? {
        val likes = this.likes ?: return null
        return when (likes) {
            1 -> TextResource(R.string.general_x_like, likes)
            else -> TextResource(R.string.general_x_likes, likes)
        }
    }

    /* ---------------------------------------------------
     * FUNCTIONS
     * ------------------------------------------------ */

    fun getFullName(): String {
        return HashUtils.join(userName, " ", userLastName)
    }

    /** The id the comment is answered, liked and deleted by. */
    fun resolveCommentId(): String? = safeCommentId

    /**
     * Exposed as static so Java callers can build the updated comment; every other field keeps its
     * value, and a null liked is stored as given.
     */
    companion object {
        /** The same comment with its like count and like state after a tap on its like button. */
        @JvmStatic
        fun copy(comment: Comment, likes: Int, liked: Boolean?): Comment = comment.copy(likes = likes, liked = liked)
    }
}
