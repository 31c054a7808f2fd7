package com.zalbevio.woo.feature.component

import android.text.Editable
import android.text.TextWatcher
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity

/**
 * Text watcher of the input fields; [kind] 1 refreshes the counter of a [ProfileEditInputView],
 * 2 hands the sensor alias typed in [WooSettingsActivity] to the attached device.
 */
class TextChangeWatcher(private val host: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            1 -> (host as ProfileEditInputView).updateCounter()
            else -> (host as WooSettingsActivity).viewModel.attachedDevice.alias.value = s.toString()
        }
    }
}
