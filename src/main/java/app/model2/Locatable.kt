package app.model2

/** A rider of a ranking or live list; a ranked rider also tells its country. */
interface Locatable {
    fun getCountry(): Country? = null

    /** The rider's name, picture and whether the user liked the row, where the row has them. */
    val fullName: String? get() = null

    val userPictureUrl: String? get() = null

    fun isLiked(): Boolean? = null
}
