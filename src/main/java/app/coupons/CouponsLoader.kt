/*
 * Loads the coupon list through the view model's repository, either storing it or showing a
 * loading error, and then clears the loading flag in both cases.
 */
package app.coupons

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.coupons.CouponsViewModel
import kotlinx.coroutines.CoroutineScope
import repository.FetchCouponsCall

class CouponsLoader(val viewModel: CouponsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val couponRepository = viewModel.couponRepository
        val result = couponRepository.safeCall(FetchCouponsCall(couponRepository))
        if (result.isSuccessful()) {
            val coupons = viewModel.coupons
            // A success that carries no data sets an empty list rather than keeping the previous
            // coupons.
            coupons.value = result.data?.coupons ?: emptyList()
        } else {
            viewModel.showError(result.errorMessage(R.string.coupons_error_loading))
        }
        viewModel.setLoading(false)
    }
}
