package app.model3

import com.zalbevio.woo.data.model.Gender
import result.Timestamp

/** The signed-in rider as the app keeps it: who it is, its pictures, gender, nationality and birthday. */
data class FilterSelection(
    @JvmField val id: String,
    @JvmField val email: String? = null,
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    @JvmField val avatarUrl: String? = null,
    @JvmField val coverUrl: String? = null,
    @JvmField val gender: Gender? = null,
    @JvmField val country: String? = null,
    @JvmField val birthday: Timestamp? = null
) {
    /** The id under the name the feed reads it by. */
    @JvmField
    val userId: String = id

    /** The country under the name the stored preference reads it by. */
    @JvmField
    val nationality: String? = country
}
