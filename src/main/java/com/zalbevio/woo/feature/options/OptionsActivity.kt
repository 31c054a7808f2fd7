/*
 * Builds the settings screen: it fills the sensor row and the version footer, then gives each
 * clickable row its own OptionsClickListener with a distinct index. setupView handles the views
 * and click handlers. observeViewModel attaches the view model's billing repository to the
 * activity lifecycle and subscribes five OptionsObserver instances, each with its own index, to
 * view-model streams. Listeners and observers are told apart only by the index passed with this
 * activity, so reusing or swapping an index changes which action a row or stream triggers.
 */
package com.zalbevio.woo.feature.options

import app.screens.viewModel
import app.screens.binding
import app.woo.base.WooBaseActivity
import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.session.state.LiveDataObserver
import app.binding.OptionsBinding
import com.zalbevio.woo.R
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.asStateFlow
import app.options.OptionsClickListener
import app.options.OptionsObserver
import app.ui.holder.LongClickHandler

class OptionsActivity : WooBaseActivity<OptionsBinding, OptionsViewModel>(17) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun viewModelClass(): KClass<OptionsViewModel> = OptionsViewModel::class
    override fun layoutResId(): Int = R.layout.activity_options

    override fun setupView(savedInstanceState: Bundle?) {

        val optionsBinding: OptionsBinding = binding()

        // Toolbar
        toolbar?.setTitle(R.string.settings_title)

        // The connected sensor is read once when the view is built; this method does not subscribe
        // to it, so the row shows whatever value the flow holds at that moment.
        val sensorName = viewModel().connectedSensor.value
        // Null and blank names are handled the same way: for example "" or "  " shows the
        // none-connected text instead of an empty row.
        if (sensorName.isNullOrBlank()) {
            optionsBinding.sensorItemView.setValue(R.string.sensor_none_connected)
        } else {
            optionsBinding.sensorItemView.setValue(sensorName)
        }

        val versionMessage = getString(R.string.general_version_x_x, "4.4.1", 400000136)
        optionsBinding.footerTextView.text = versionMessage

        // clicks
        optionsBinding.containerSensor.setOnClickListener(OptionsClickListener(this, 0))
        // Across these fourteen click listeners, each of the indexes 0 through 13 appears exactly
        // once.
        optionsBinding.classicStyleCheckBox.setOnClickListener(OptionsClickListener(this, 5))
        optionsBinding.knuckleStyleCheckBox.setOnClickListener(OptionsClickListener(this, 6))
        optionsBinding.duofootStyleCheckBox.setOnClickListener(OptionsClickListener(this, 7))
        optionsBinding.inlineStyleCheckBox.setOnClickListener(OptionsClickListener(this, 8))
        optionsBinding.sensorItemView.setOnClickListener(OptionsClickListener(this, 9))
        optionsBinding.sensorSettingsContainer.setOnClickListener(OptionsClickListener(this, 10))
        optionsBinding.manageGoalsContainer.setOnClickListener(OptionsClickListener(this, 11))
        optionsBinding.carrierSensorContainer.setOnClickListener(OptionsClickListener(this, 12))
        optionsBinding.privacyPolicyContainer.setOnClickListener(OptionsClickListener(this, 13))
        optionsBinding.summitPlusContainer.setOnClickListener(OptionsClickListener(this, 1))
        optionsBinding.unitsContainer.setOnClickListener(OptionsClickListener(this, 2))
        optionsBinding.logoutContainer.setOnClickListener(OptionsClickListener(this, 3))
        optionsBinding.accountContainer.setOnClickListener(OptionsClickListener(this, 4))

        // Only this row has a long-click handler, and its index is read by LongClickHandler, a
        // different class from the click listeners.
        optionsBinding.bwrContainer.setOnLongClickListener(LongClickHandler(this, 1))
    }

    override fun observeViewModel() = with(viewModel()) {

        lifecycle.addObserver(billingRepository)

        // The MutableStateFlows are exposed read-only and turned into LiveData so they are
        // observed under this activity's lifecycle; the last two streams are already observable
        // and are subscribed to directly.
        loggingOut.asStateFlow().asLiveData().observe(this@OptionsActivity, LiveDataObserver(16, OptionsObserver(this@OptionsActivity, 0)))
        loadingState.asStateFlow().asLiveData().observe(this@OptionsActivity, LiveDataObserver(16, OptionsObserver(this@OptionsActivity, 1)))
        selectedItem.asStateFlow().asLiveData().observe(this@OptionsActivity, LiveDataObserver(16, OptionsObserver(this@OptionsActivity, 2)))
        unitsSelectedState.observe(this@OptionsActivity, LiveDataObserver(16, OptionsObserver(this@OptionsActivity, 3)))
        billingState.observe(this@OptionsActivity, LiveDataObserver(16, OptionsObserver(this@OptionsActivity, 4)))
    }
}
