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

}
