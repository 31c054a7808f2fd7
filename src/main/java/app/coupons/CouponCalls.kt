package app.coupons

import app.data.model.PagedResponse
import app.model2.CouponCategory
import app.repository.ApiRepository
import app.repository.TypedResult
import app.repository.typedCall
import retrofit2.Response

/** The events the coupons screen handles, under the name the coupon request posts them by. */
typealias CouponsEvent = CouponsAction

/** Runs one coupon call, its outcome folded into a [TypedResult]. */
suspend fun <T> ApiRepository.safeCall(call: suspend () -> Response<T>): TypedResult<T> = typedCall(call)

fun TypedResult<*>.isSuccessful(): Boolean = isSuccess()

/** The coupon categories of a page of the backend's answer. */
val PagedResponse<CouponCategory>.coupons: List<CouponCategory>? get() = items
