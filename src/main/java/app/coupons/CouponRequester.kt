/*
 * Requests a code for one coupon category through the view model's repository and updates the view
 * model with the outcome. On success with a code, it stores the code under the coupon id and fires
 * a confetti event. A success with no code shows a message instead, and a failure shows an error
 * string.
 */
package app.coupons

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.coupons.CouponsViewModel
import app.model2.CouponCategory
import kotlinx.coroutines.CoroutineScope
import repository.RequestCouponCall

class CouponRequester(
    val viewModel: CouponsViewModel,
    val coupon: CouponCategory,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val couponRepository = viewModel.couponRepository
        val result = couponRepository.safeCall(RequestCouponCall(couponRepository, coupon.id))
        if (result.isSuccessful()) {
            // The map is copied and then reassigned, so the held value is replaced rather than
            // mutated in place.
            val codes = viewModel.couponCodes.value.toMutableMap()
            val code = result.data?.code
            if (code == null) {
                viewModel.showMessage("Missing code")
            } else {
                codes[coupon.id] = code
                viewModel.couponCodes.value = codes
                viewModel.events.tryEmit(CouponsEvent.ShowConfetti)
            }
        } else {
            viewModel.showError(result.errorMessage(R.string.coupons_error_requesting))
        }
        val requestingIds = viewModel.requestingIds
        // The coupon id is removed from requestingIds on both the success and failure paths, so
        // the request stops being marked in progress.
        requestingIds.value = requestingIds.value - coupon.id
    }
}
