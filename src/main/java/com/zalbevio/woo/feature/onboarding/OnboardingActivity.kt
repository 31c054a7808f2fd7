/*
 * Shows onboarding pages in a pager with a dot indicator, and uses shared listeners for the pager
 * and the skip and continue buttons.
 */
package com.zalbevio.woo.feature.onboarding

import android.os.Bundle
import app.fragment.PageChangeCallback
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import app.binding.BaseOnboardingBinding as ActivityOnboardingBinding
import infopages.InfoScreenAdapter
import onboarding.OnboardingClickListener

class OnboardingActivity : WooBaseActivity<ActivityOnboardingBinding, OnboardingViewModel>(16) {

    companion object {
        const val defaultIndex: Int = 0
    }

    override val layoutResId = R.layout.activity_onboarding
    override fun getViewModelClass() = OnboardingViewModel::class

    /**
     * Built once per activity and attached to the pager in onInitView.
     */
    val adapter = InfoScreenAdapter(2)

    override fun onInitView(savedInstanceState: Bundle?) {
        with(requireBinding()) {
            viewPager.adapter = adapter
            // The indicator is bound after the adapter is set, so it takes its dots from the
            // pager's pages.
            dotsIndicator.setViewPager2(viewPager)
            // Page changes reach the activity through this callback.
            viewPager.registerOnPageChangeCallback(PageChangeCallback(this@OnboardingActivity, 3))
            // The skip and continue buttons share one listener class, and each instance is told
            // apart by its integer.
            skipButton.setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 0))
            continueButton.setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 1))
        }
    }
}
