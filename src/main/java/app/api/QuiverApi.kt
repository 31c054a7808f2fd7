package app.api

import at.r0_2
import app.data.model.PagedResponse
import app.quiver4.QuiverBrand
import app.quiver4.QuiverInsightsRow
import app.quiver4.QuiverKite
import app.quiver4.QuiverModel
import app.livesession.AddKiteRequest
import ct.a_2
import ct.f_2
import ct.s_2
import ct.o_2
import ct.n_2
import ct.t

interface QuiverApi {
    @f_2("quiver/list_models")
    suspend fun listQuiverModels(@t("quiver_brand_id") brandId: Int): r0_2<PagedResponse<QuiverModel>>

    @f_2("quiver/list_brands")
    suspend fun listQuiverBrands(): r0_2<PagedResponse<QuiverBrand>>

    @o_2("quiver/add_record")
    suspend fun addQuiverRecord(@a_2 kite: AddKiteRequest): r0_2<QuiverKite>

    @f_2("quiver/insights")
    suspend fun getQuiverInsights(
        @t("gear_type") modelType: String,
        @t("grouping_type") groupingType: String,
        @t("start_date") startDate: Long?,
        @t("end_date") endDate: Long?,
        @t("quiver_status") statuses: String,
        @t("board_type") boardType: String
    ): r0_2<PagedResponse<QuiverInsightsRow>>

    @o_2("quiver/add_brand")
    suspend fun addQuiverBrand(@a_2 brand: QuiverBrand): r0_2<QuiverBrand>

    @o_2("quiver/add_model")
    suspend fun addQuiverModel(@a_2 model: QuiverModel): r0_2<QuiverModel>

    @f_2("quiver/list_records")
    suspend fun listQuiverRecords(): r0_2<PagedResponse<QuiverKite>>

    @n_2("quiver/{kiteId}")
    suspend fun updateQuiverRecord(
        @s_2("kiteId") id: Int,
        @a_2 kite: QuiverKite
    ): r0_2<QuiverKite>
}
