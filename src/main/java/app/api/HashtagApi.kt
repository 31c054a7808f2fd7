package app.api

import at.r0_2
import app.model2.Hashtags
import ct.f_2
import ct.t

interface HashtagApi {
    @f_2("hashtags/populars")
    suspend fun getPopularHashtags(@t("game_type") gameType: String): r0_2<Hashtags>
}
