/*
 * One user in a ranking, shown through Locatable: a country built from the country code, a full
 * name, the first user-type picture URL, and the next rank as text. Likes don't apply here, so
 * isLiked is always null.
 */
package app.model2

import app.annotation.NameAlias
import com.zalbevio.woo.data.model.PictureType
import util.HashUtils

data class UserRanked(
    @NameAlias("_id") val id: Id,
    @NameAlias("_pictures") val pictures: List<Picture>,
    @NameAlias("name") val firstName: String?,
    @NameAlias("lastname") val lastName: String?,
    @NameAlias("rank") val rank: Int?,
    @NameAlias("score") val score: String?,
    @NameAlias("user_pro") val userPro: Boolean?,
    @NameAlias("country") val countryCode: String?,
) : Locatable {

    override fun getCountry(): Country? {
        return countryCode?.let { Country(it, null) }
    }

    /* ---------------------------------------------------
     * INFO
     * ------------------------------------------------ */

    override val fullName get() = HashUtils.join(firstName, " ", lastName)

    override val userPictureUrl
        get() = pictures.firstOrNull { it.type == PictureType.USER }?.url

    override fun isLiked(): Boolean? = null

    /**
     * Rank plus one as a string, e.g. rank 4 gives "5"; null when rank is absent.
     */
    fun getNextRank(): String? {
        return rank?.plus(1)?.toString()
    }
}
