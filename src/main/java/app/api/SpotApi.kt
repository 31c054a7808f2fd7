/*
 * Looks up spots: one spot's detail and pictures, nearby locations, search by text and radius, and
 * two bulk lists fetched from a fixed external host.
 */
package app.api

import retrofit2.Response
import app.data.model.GenericPagedResponse
import app.data.model.JumpStatistics
import app.data.model.PagedResponse
import app.model2.GalleryImage
import app.model2.Spot
import app.model2.SpotDetail
import app.model2.SpotNearby
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SpotApi {
    @GET("spot/{spot_id}")
    suspend fun getSpot(@Path("spot_id") spotId: String): Response<GenericPagedResponse<SpotDetail>>

    @GET("https://explore.example/js/spots/kite_analytics_spots.json")
    suspend fun getKiteAnalyticsSpots(): Response<JumpStatistics>

    @GET("spot/{spot_id}/pictures")
    suspend fun getSpotPictures(@Path("spot_id") spotId: String,@Query("offset") offset: Int,@Query("pageSize") pageSize: Int): Response<PagedResponse<GalleryImage>>

    /**
     * The leading slash resolves from the host root; a null lat, lng or radius is omitted from the
     * query.
     */
    @GET("/v2/location/nearby")
    suspend fun getNearbyLocations(@Query("lat") latitude: Double?,@Query("lng") longitude: Double?,@Query("radius") radius: Long?): Response<PagedResponse<SpotNearby>>

    @GET("spot")
    suspend fun searchSpots(@Query("query") query: String?,@Query("lat") latitude: Double?,@Query("lng") longitude: Double?,@Query("radius") radius: Long?): Response<PagedResponse<Spot>>

    @GET("https://explore.example/js/spots/kite_spots.json")
    suspend fun getSpots(): Response<List<Spot>>
}
