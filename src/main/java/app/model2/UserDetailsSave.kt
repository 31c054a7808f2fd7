/*
 * Carries a user's editable profile fields, every one nullable, each tagged with a NameAlias key;
 * firstName goes under "name" and homeSpot under "_homespot".
 */
package app.model2

import app.annotation.NameAlias
import com.zalbevio.woo.data.model.GenderType

data class UserDetailsSave(
    @NameAlias("birthday") val birthday: Long?,
    @NameAlias("country") val country: String?,
    @NameAlias("nationality") val nationality: String?,
    @NameAlias("gender") val gender: GenderType?,
    @NameAlias("name") val firstName: String?,
    @NameAlias("lastname") val lastName: String?,
    @NameAlias("weight") val weight: Float?,
    @NameAlias("_homespot") val homeSpot: String?
)
