/*
 * Shows the pro unlock screen: a three-page info pager with a page indicator, and a button that
 * closes the screen. The view model's purchase flow triggers a pager refresh on each emission, and
 * its trial-eligibility flow enables or disables the button.
 */
package com.zalbevio.woo.feature.prounlock

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.elrobex.ElroBexActivity
import app.binding.ProUnlockBinding
import infopages.InfoScreenAdapter
import util.visible

class ProUnlockActivity : WooBaseActivity<ProUnlockBinding, ProUnlockViewModel>(20) {

    companion object {
        const val ZERO_CODE = 0
    }

    override fun getLayoutId() = R.layout.activity_pro_unlock
    override fun getVmClass() = ProUnlockViewModel::class

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar?.setLogoVisible(true)
        toolbar?.setLabelProVisible(true)

        binding.descriptionThankYou.visible()
        binding.viewPager.adapter = pagerAdapter
        // The indicator is bound to the same pager that was just given its adapter.
        binding.indicator.setViewPager2(binding.viewPager)
        // The Pro payment screen, which nothing else opens, takes this screen's place.
        binding.unlockFullAccess.setOnClickListener { startActivity(Intent(this, ElroBexActivity::class.java)); finish() }
    }

    override fun observeViewModel() {
        viewModel.proStatus.observe(this, Observer { pagerAdapter.notifyDataSetChanged() })
        // Only an emitted true enables the button; false or null leaves it disabled.
        viewModel.purchaseStatus.observe(this) { isEligible ->
            binding.unlockFullAccess.isEnabled = isEligible == true
        }
    }

    /**
     * Created together with the activity, so setupViews and the proStatus observer both work with
     * this one adapter.
     */
    val pagerAdapter = InfoScreenAdapter(3)
}
