/*
 * Manages the gear quiver. Brands, and the models under a brand, can be listed and added. Kite
 * records can be listed, added and patched by id, and grouped insights are fetched over a date
 * range. A record is added through a request type, but it comes back and is updated as a
 * QuiverKite.
 */
package app.api

import retrofit2.Response
import app.data.model.PagedResponse
import app.quiver4.QuiverBrand
import app.quiver4.QuiverInsightsRow
import app.quiver4.QuiverKite
import app.quiver4.QuiverModel
import app.livesession.AddKiteRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.Query

interface QuiverApi {
    /**
     * Takes a brand id, such as one returned by listQuiverBrands or addQuiverBrand, and lists only
     * that brand's models.
     */
    @GET("quiver/list_models")
    suspend fun listQuiverModels(@Query("quiver_brand_id") brandId: Int): Response<PagedResponse<QuiverModel>>

    @GET("quiver/list_brands")
    suspend fun listQuiverBrands(): Response<PagedResponse<QuiverBrand>>

    @POST("quiver/add_record")
    suspend fun addQuiverRecord(@Body kite: AddKiteRequest): Response<QuiverKite>

    /**
     * statuses is a single string rather than a list, so any combination of statuses is passed
     * already formatted as one query value. A null startDate or endDate leaves that bound out of
     * the query.
     */
    @GET("quiver/insights")
    suspend fun getQuiverInsights(
        @Query("gear_type") modelType: String,
        @Query("grouping_type") groupingType: String,
        @Query("start_date") startDate: Long?,
        @Query("end_date") endDate: Long?,
        @Query("quiver_status") statuses: String,
        @Query("board_type") boardType: String
    ): Response<PagedResponse<QuiverInsightsRow>>

    @POST("quiver/add_brand")
    suspend fun addQuiverBrand(@Body brand: QuiverBrand): Response<QuiverBrand>

    @POST("quiver/add_model")
    suspend fun addQuiverModel(@Body model: QuiverModel): Response<QuiverModel>

    @GET("quiver/list_records")
    suspend fun listQuiverRecords(): Response<PagedResponse<QuiverKite>>

    @PATCH("quiver/{kiteId}")
    suspend fun updateQuiverRecord(
        @Path("kiteId") id: Int,
        @Body kite: QuiverKite
    ): Response<QuiverKite>
}
