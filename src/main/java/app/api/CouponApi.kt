/*
 * Declares the coupon endpoints as Retrofit suspend calls, each returning the raw Response, so
 * callers check the status and a possibly null body.
 */
package app.api

import retrofit2.Response
import app.data.model.CouponPromoResponse
import app.data.model.PagedResponse
import app.model2.CouponCategory
import retrofit2.http.GET
import retrofit2.http.Path

interface CouponApi {
    @GET("coupon/promo/{category_id}")
    suspend fun getPromoCoupon(@Path("category_id") categoryId: Int): Response<CouponPromoResponse>

    @GET("coupon/categories")
    suspend fun getCouponCategories(): Response<PagedResponse<CouponCategory>>
}
