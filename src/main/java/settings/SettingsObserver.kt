package settings

import androidx.lifecycle.Observer
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity

/**
 * Shows one of the sensor's settings on the settings screen: [kind] 0 the alias, 1 the name, 2 the mode segment,
 * 3 the lower slider, 4 the upper slider, 5 whether the settings can be changed.
 */
class SettingsObserver(private val activity: WooSettingsActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = activity.requireBinding()
        when (kind) {
            0 -> if (binding.nameEdit.text.toString() != value) binding.nameEdit.setText(value as String?)
            1 -> binding.valueText.text = value as String?
            2 -> binding.segmentedGroup.setPosition(value as Int? ?: 0, false)
            3 -> binding.minSlider.getThumb(0).setValue(value as Int? ?: 0)
            4 -> binding.maxSlider.getThumb(0).setValue(value as Int? ?: 0)
            else -> {
                val enabled = value == true
                binding.nameEdit.isEnabled = enabled
                binding.segmentedGroup.isEnabled = enabled
                binding.minSlider.isEnabled = enabled
                binding.maxSlider.isEnabled = enabled
            }
        }
    }
}
