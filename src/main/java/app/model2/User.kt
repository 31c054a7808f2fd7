package app.model2

import app.annotation.NameAlias
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import app.profile.IntPair

/**
 *
 * Used for my profile api call.
 *
 *  101:
 *   {
"code": 101,
"message": "User found",
"payload": {
"following": 1,
"followers": 2,
"riding_level": null,
"app_profile": {},
"attributes": {},
"products": [],
"details": {
"friends": [
],
"chat": [
]
},
"badges": [],
"isfollowing": false
}
}
 */
data class User(
        @NameAlias("_id") val id: Id,
        @NameAlias("enable_notifications") val enableNotifications: Boolean?,
        @NameAlias("following") val following: Int?,
        @NameAlias("followers") val followers: Int?,
        @NameAlias("progression") val progression: ProfileProgression?,
        @NameAlias("isfollowing") val isFollowing: Boolean?,
        @NameAlias("details") val details: UserDetails?,
        @NameAlias("game_type") val gameType: GameType?,
        @NameAlias("pro") val pro: String?,
        @NameAlias("overall") val overall: UserStatsOverall?,
) {

    fun hasPro(): Boolean {
        val expiry: String = pro ?: return false
        if(expiry.isBlank()) return false
        return true
    }

    fun getFollowStats(): IntPair {
        return IntPair(followers ?: 0, following ?: 0)
    }

    fun getFollowersText(): TextResource? {
        val followersCount = followers
        if (followersCount != null) {
            if (following != null) {
                return TextResource(R.string.profile_x_followers_x_following, listOf(followersCount, following))
            }
            return TextResource(R.string.profile_x_followers, followersCount)
        } else {
            if (following != null) {
                return TextResource(R.string.profile_x_following, following!!)
            }
        }
        return null
    }


    fun getOverallForGameType(): Int? {
        return overall?.getSessionsByType(gameType)
    }

    /** The count the stats screen shows its empty text by: the sessions of the profile's game type. */
    fun getOverallRank(): Int? = getOverallForGameType()

    /** Whether the user follows this rider, under the name the profile's follow button reads it by. */
    fun getIsFollowing(): Boolean? = isFollowing


    /** The rider's id, under the name the profile screen reads it by. */
    val userId: Id get() = id

    val followersCount: Int? get() = followers

    /** The number of sessions of the profile's game type. */
    val sessionsCount: Int? get() = getOverallForGameType()

    /** How the rider shows the profile; a hidden profile shows no figures. */
    @NameAlias("settings")
    val settings: ProfileSettings? = null

    /** The same profile after a follow or unfollow. */
    fun copy(followersCount: Int?, isFollowing: Boolean?): User = copy(followers = followersCount, isFollowing = isFollowing)

    companion object {
        /**
         * [user] with the values given, as the profile form's compiled handlers call the copy: a set bit of [mask]
         * (by the value's place among the fields: 4 progression, 5 is followed, 6 details) keeps the old one.
         */
        @JvmStatic
        fun copyWith(user: User, progression: ProfileProgression?, isFollowing: Boolean?, details: UserDetails?, mask: Int): User =
            user.copy(
                progression = if (mask and (1 shl 4) == 0) progression else user.progression,
                isFollowing = if (mask and (1 shl 5) == 0) isFollowing else user.isFollowing,
                details = if (mask and (1 shl 6) == 0) details else user.details
            )
    }
}

/** The rider's choices of how the profile shows. */
class ProfileSettings(@NameAlias("is_hidden") val isHidden: Boolean?)
