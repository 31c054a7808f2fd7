/*
 * Builds the units screen: each of the two option rows gets a MetricClickListener with its own
 * index, and the view model's unitSystem is observed through ScreenStateObserver so the screen
 * follows the selected unit system.
 */
package com.zalbevio.woo.feature.options.units

import app.screens.viewModel
import app.screens.binding
import app.woo.base.WooBaseActivity
import android.os.Bundle
import com.zalbevio.woo.feature.main.ScreenStateObserver
import app.binding.RadioOptionsBinding
import com.zalbevio.woo.R
import kotlin.reflect.KClass
import app.units.MetricClickListener

class UnitsActivity : WooBaseActivity<RadioOptionsBinding, UnitsViewModel>(18) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun viewModelClass(): KClass<UnitsViewModel> = UnitsViewModel::class
    override fun layoutResId(): Int = R.layout.activity_units

    override fun setupView(savedInstanceState: Bundle?) {

        // Toolbar
        toolbar?.setTitle(R.string.units_title)

        // clicks
        val unitsBinding: RadioOptionsBinding = binding()
        unitsBinding.leftContainer.setOnClickListener(MetricClickListener(this, 0))
        unitsBinding.rightContainer.setOnClickListener(MetricClickListener(this, 1))
    }

    override fun observeViewModel() = with(viewModel()) {
        // unitSystem is the preference repository's selectedMetric, the same source the settings
        // screen observes for its units row.
        unitSystem.observe(this@UnitsActivity, ScreenStateObserver(this@UnitsActivity, 5))
    }

}
