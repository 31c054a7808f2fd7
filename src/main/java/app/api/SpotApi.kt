package app.api

import at.r0_2
import app.data.model.GenericPagedResponse
import app.data.model.JumpStatistics
import app.data.model.PagedResponse
import app.model2.GalleryImage
import app.model2.Spot
import app.model2.SpotDetail
import app.model2.SpotNearby
import ct.f_2
import ct.s_2
import ct.t

interface SpotApi {
    @f_2("spot/{spot_id}")
    suspend fun getSpot(@s_2("spot_id") spotId: String): r0_2<GenericPagedResponse<SpotDetail>>

    @f_2("https://explore.example/js/spots/kite_analytics_spots.json")
    suspend fun getKiteAnalyticsSpots(): r0_2<JumpStatistics>

    @f_2("spot/{spot_id}/pictures")
    suspend fun getSpotPictures(@s_2("spot_id") spotId: String,@t("offset") offset: Int,@t("pageSize") pageSize: Int): r0_2<PagedResponse<GalleryImage>>

    @f_2("/v2/location/nearby")
    suspend fun getNearbyLocations(@t("lat") latitude: Double?,@t("lng") longitude: Double?,@t("radius") radius: Long?): r0_2<PagedResponse<SpotNearby>>

    @f_2("spot")
    suspend fun searchSpots(@t("query") query: String,@t("lat") latitude: Double?,@t("lng") longitude: Double?,@t("radius") radius: Long?): r0_2<PagedResponse<Spot>>

    @f_2("https://explore.example/js/spots/kite_spots.json")
    suspend fun getSpots(): r0_2<List<Spot>>
}
