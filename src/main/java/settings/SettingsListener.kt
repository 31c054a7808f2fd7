package settings

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import command.SetModeCommand
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity
import io.apptik.widget.MultiSlider

/**
 * Hands what the user changes on the sensor settings screen to the attached device: [kind] 0 the mode segment (sent
 * to the sensor when it is not the sensor's mode), 1 the lower slider, 2 the upper slider.
 */
class SettingsListener(private val activity: WooSettingsActivity, private val kind: Int) :
    SegmentedButtonGroup.OnPositionChangedListener, MultiSlider.OnThumbValueChangeListener {

    override fun onPositionChanged(position: Int) {
        val device = activity.requireViewModel().attachedDevice
        if (device.position.value != position) device.commands.submit(SetModeCommand(position))
    }

    override fun onValueChanged(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, thumbIndex: Int, value: Int) {
        val device = activity.requireViewModel().attachedDevice
        when (kind) {
            1 -> device.minValue.value = value
            else -> device.maxValue.value = value
        }
    }
}
