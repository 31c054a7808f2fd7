/*
 * Binds the sensor settings screen to its view model. onInitView wires the alias field and the
 * three controls to listeners that report changes. observeData connects six view model values to
 * observers that update the screen. Listeners and observers are shared classes, and each instance
 * is told apart only by the integer passed with the activity.
 */
package com.zalbevio.woo.feature.mywoo.settings

import android.os.Bundle
import com.zalbevio.woo.feature.component.TextChangeWatcher
import androidx.lifecycle.asLiveData
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import app.binding.WooSettingsBinding as ActivityWooSettingsBinding
import settings.SettingsListener
import settings.SettingsObserver

class WooSettingsActivity : WooBaseActivity<ActivityWooSettingsBinding, WooSettingsViewModel>(14) {

    companion object {
        const val defaultIndex: Int = 0
    }

    override val layoutResId = R.layout.activity_woo_settings
    override val viewModelType = WooSettingsViewModel::class

    override fun onInitView(savedInstanceState: Bundle?) {
        with(requireBinding()) {
            toolbar?.setTitle(R.string.sensor_settings_title)
            toolbar?.setOnBackPressed { onBackPressed() }
            // Edits to the alias field reach the activity through this watcher.
            alias.addTextChangedListener(TextChangeWatcher(this@WooSettingsActivity, 2))
            // Each control gets its own SettingsListener instance, so the segmented group and both
            // sliders all report through one class.
            segmentedGroup.setOnPositionChangedListener(SettingsListener(this@WooSettingsActivity, 0))
            minSlider.setOnThumbValueChangeListener(SettingsListener(this@WooSettingsActivity, 1))
            maxSlider.setOnThumbValueChangeListener(SettingsListener(this@WooSettingsActivity, 2))
        }
    }

    override fun observeData() {
        with(requireViewModel()) {
            // Apart from deviceName, which is already LiveData, each value is a flow and is
            // converted here. The observers only get values while the activity is started.
            alias.asLiveData().observe(this@WooSettingsActivity, SettingsObserver(this@WooSettingsActivity, 0))
            deviceName.observe(this@WooSettingsActivity, SettingsObserver(this@WooSettingsActivity, 1))
            position.asLiveData().observe(this@WooSettingsActivity, SettingsObserver(this@WooSettingsActivity, 2))
            minValue.asLiveData().observe(this@WooSettingsActivity, SettingsObserver(this@WooSettingsActivity, 3))
            maxValue.asLiveData().observe(this@WooSettingsActivity, SettingsObserver(this@WooSettingsActivity, 4))
            enabled.asLiveData().observe(this@WooSettingsActivity, SettingsObserver(this@WooSettingsActivity, 5))
        }
    }

    /**
     * Lets the binding and observers reach the view model through a typed accessor.
     */
    fun requireViewModel(): WooSettingsViewModel = viewModel
}

/** The alias field of the settings screen. */
val ActivityWooSettingsBinding.alias get() = nameEdit
