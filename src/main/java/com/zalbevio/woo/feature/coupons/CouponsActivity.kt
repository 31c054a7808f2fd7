/*
 * Lists coupons in a refreshable list under a header image. setupViews wires the list adapter and
 * a pull-to-refresh gesture that only hides the indicator. observeViewModel registers the billing
 * repository with the lifecycle, mirrors loading into the refresh indicator and routes one-shot
 * events to CouponsObserver. It also merges five view model flows through CouponItemsMapper into
 * adapter rows, and row clicks go back to the view model.
 */
package com.zalbevio.woo.feature.coupons

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.asLiveData
import com.bumptech.glide.Glide
import com.zalbevio.woo.R
import app.coupons2.CouponAdapter as CouponsAdapter
import app.coupons2.CouponListener as CouponsListener
import app.binding.ConfettiListBinding as ActivityCouponsBinding
import kotlinx.coroutines.flow.combine
import app.woo.base.WooBaseActivity as BaseActivity
import kotlin.reflect.KClass
import android.content.Intent
import app.coupons.CouponItemsMapper
import app.coupons.CouponsAction
import app.coupons.CouponsObserver
import app.coupons2.CouponRow
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity

class CouponsActivity : BaseActivity<ActivityCouponsBinding, CouponsViewModel>(4), CouponsListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getViewModelClass(): KClass<CouponsViewModel> = CouponsViewModel::class

    private val adapter: CouponsAdapter by lazy { CouponsAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_coupons

    override fun setupViews(savedInstanceState: Bundle?) {
        hToolbar?.setTitle(R.string.coupons_title)
        Glide.with((binding as ActivityCouponsBinding).imageView)
            .load("https://promo-images.example/promo_coupons.jpg")
            .into((binding as ActivityCouponsBinding).imageView)
        (binding as ActivityCouponsBinding).recyclerView.adapter = adapter
        (binding as ActivityCouponsBinding).refreshLayout.setOnRefreshListener {
            (binding as ActivityCouponsBinding).refreshLayout.isRefreshing = false
        }
    }

    override fun observeViewModel() {
        // addObserver needs the billing repository to be a LifecycleObserver, so it follows this
        // activity's lifecycle.
        viewModel.billingRepository.let { lifecycle.addObserver(it) }
        viewModel.loading.observe(this) { (binding as ActivityCouponsBinding).refreshLayout.isRefreshing = it }
        viewModel.eventFlow.observe(this) {
            CouponsObserver(this, 1).invoke(it)
        }
        viewModel.run {
            // The lambda parameters are matched by position, not name. couponsFlow feeds coupons,
            // promoFlow feeds requesting, offersFlow feeds codes, loadingState feeds pro and
            // purchasesState feeds paid, so reordering the flows changes the mapping.
            combine(couponsFlow, promoFlow, offersFlow, loadingState, purchasesState) { coupons, requesting, codes, pro, paid ->
                CouponItemsMapper(null).invoke(coupons, requesting, codes, pro, paid, null) as List<*>
            }.asLiveData()
                .observe(this@CouponsActivity) { adapter.submitList(it) }
        }
    }

    override fun onCouponClick(row: CouponRow) = viewModel.onCouponClick(row)
}
