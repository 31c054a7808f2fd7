package repository

import app.api.CouponApi
import app.data.model.CouponPromoResponse
import app.data.model.PagedResponse
import app.model2.CouponCategory
import app.repository.ApiRepository
import retrofit2.Response

/** Fetches the coupon categories from the backend through the coupon API client. */
class FetchCouponsCall(val repository: ApiRepository) : suspend () -> Response<PagedResponse<CouponCategory>> {

    override suspend fun invoke(): Response<PagedResponse<CouponCategory>> =
        (repository.source as CouponApi).getCouponCategories()
}

/** Asks the backend for a promo code of the coupon category [categoryId]. */
class RequestCouponCall(val repository: ApiRepository, val categoryId: Int) : suspend () -> Response<CouponPromoResponse> {

    override suspend fun invoke(): Response<CouponPromoResponse> =
        (repository.source as CouponApi).getPromoCoupon(categoryId)
}
