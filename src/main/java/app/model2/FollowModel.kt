package app.model2

/** A rider shown in a follow list: who it is, how it is shown, and whether the user follows it. */
interface FollowModel {
    val id: String?

    val avatar: String?

    val name: String?

    val following: Boolean?

    fun getHandle(): String?

    /** The picture the list row shows. */
    val imageUrl: String? get() = avatar
}

/** A full rider profile as a follow list shows it. */
interface SessionStore : FollowModel {
    fun getAvatarUrl(): String?

    fun getSafeUserId(): String?

    fun isFollowingFlag(): Boolean?

    fun getDisplayName(): String

    override fun getHandle(): String

    override val avatar: String? get() = getAvatarUrl()

    override val name: String? get() = getDisplayName()

    override val following: Boolean? get() = isFollowingFlag()
}
