/*
 * Fetches popular hashtags; a null gameType omits the game_type parameter from the request.
 */
package app.api

import retrofit2.Response
import app.model2.Hashtags
import retrofit2.http.GET
import retrofit2.http.Query

interface HashtagApi {
    @GET("hashtags/populars")
    suspend fun getPopularHashtags(@Query("game_type") gameType: String?): Response<Hashtags>
}
