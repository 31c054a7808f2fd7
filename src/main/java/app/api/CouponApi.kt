package app.api

import at.r0_2
import app.data.model.CouponPromoResponse
import app.data.model.PagedResponse
import app.model2.CouponCategory
import ct.f_2
import ct.s_2

interface CouponApi {
    @f_2("coupon/promo/{category_id}")
    suspend fun getPromoCoupon(@s_2("category_id") categoryId: Int): r0_2<CouponPromoResponse>

    @f_2("coupon/categories")
    suspend fun getCouponCategories(): r0_2<PagedResponse<CouponCategory>>
}
