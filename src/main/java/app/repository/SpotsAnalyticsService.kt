package app.repository

import app.api.SpotApi

class SpotsAnalyticsService(private val api: SpotApi) {

    suspend fun findSpot(id: String) = this.api.getSpot(id)
    // pictures are always requested in pages of 15
    suspend fun fetchSpotPictures(uuid: String, page: Int) = this.api.getSpotPictures(uuid, page, 15)

}
