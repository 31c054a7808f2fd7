package com.zalbevio.shared.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import binding.ViewBatteryBinding
import com.zalbevio.woo.R
import extensions.setVisible

/**
 * The sensor's battery indicator: a bar filled to the level in percent, tinted by how full it is, and a mark shown
 * while the sensor charges.
 */
class BatteryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: ViewBatteryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_battery, this, true)

    private var progress = 0

    init {
        binding.batteryBar.max = 100
        setCharging(false)
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        binding.batteryBar.progress = this.progress
        binding.batteryBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, getTintColor()))
    }

    fun setCharging(charging: Boolean) {
        binding.charge.setVisible(charging)
    }

    /** The colour resource of the level: green from half full, orange from a fifth, red below. */
    fun getTintColor(): Int = when {
        progress >= 50 -> R.color.status_green
        progress >= 20 -> R.color.status_orange
        else -> R.color.status_red
    }
}
