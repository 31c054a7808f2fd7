/*
 * A sensor status card that combines battery info and hardware status into visible rows, a battery
 * gauge and a colored battery title. setBattery and setStatus each store their value and call
 * updateStatus, which recomputes everything from both, so they can arrive in any order. setState
 * cancels any earlier collection job and, only for a connected state, launches
 * SensorStatusCollector in the view's scope with this card. The other setters independently fill
 * the description, title, loading text and footer icon, and the settings view opens
 * WooSettingsActivity.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import com.zalbevio.woo.R
import app.binding.BatteryStatsBinding
import app.bluetooth.ScanEvent
import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model2.TextResource
import timber.log.Timber
import app.adapters.BindingAdapters
import xc.BatteryInfo
import xc.ErasingStatus
import woo.model.HardwareStatus
import xc.RecordingStatus
import app.ui.holder.HardwareVersionMap
import app.ui.holder.LongClickHandler
import app.ui.holder.SensorStatusCollector
import app.ui.holder.StatusHost
import kotlin.math.roundToInt
import android.content.Intent
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity

class SensorStatusView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: BatteryStatsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sensor_status, this, true)
    @JvmField
    var listener: StatusHost? = null
    /**
     * The collector for the current connected state; it is cancelled and cleared on every
     * setState.
     */
    private var stateJob: Job? = null
    /**
     * Last values given to setStatus and setBattery; both must be known before the standby row can
     * show.
     */
    private var status: HardwareStatus? = null
    private var battery: BatteryInfo? = null

    init {
        binding.footerIcon.setOnLongClickListener(LongClickHandler(this, 0))
        // Tapping the settings view starts WooSettingsActivity from the view's context.
        binding.settings.setOnClickListener { context.startActivity(Intent(context, WooSettingsActivity::class.java)) }
    }

    private fun updateStatus() {
        val battery = this.battery
        // A null battery counts as not charging.
        val charging = battery?.charging == true
        val erasing = status is ErasingStatus
        val recording = status is RecordingStatus
        // Charging and recording rows show only in their own state, and standby shows only when
        // battery and status are both known and the sensor is neither charging nor recording. For
        // example, a charging sensor that is also recording shows both of those rows but no
        // standby row; erasing is only logged and picks no row.
        ViewHelpers.invisibleIf(binding.statusChargingLayout, !charging)
        ViewHelpers.invisibleIf(binding.statusRecordingLayout, !recording)
        ViewHelpers.invisibleIf(binding.statusStandbyLayout, battery == null || status == null || charging || recording)

        Timber.Forest.d("Battery: ${battery?.level} // $charging || Erasing: $erasing")

        // Rounds to the nearest whole percent, e.g. 57.6 gives 58; a level that rounds to 0 hides
        // the battery layout just like a missing one.
        val level = battery?.level?.let { it.roundToInt() }
        ViewHelpers.goneIf(binding.batteryLayout, level == null || level == 0)
        // A null level draws the gauge at 0.
        binding.batteryView.setProgress(level ?: 0)
        binding.batteryView.setCharging(charging)

        // Blue while charging; otherwise the title reuses the color resource the battery view
        // reports, so the text matches the gauge.
        val colorRes = if (charging) R.color.status_blue else binding.batteryView.getTintColor()
        binding.titleText.setTextColor(ContextCompat.getColor(context, colorRes))

        // E.g. level 58 formats sensor_x_battery with "58%"; with no level the title is cleared.
        binding.titleText.text = if (level != null) context.getString(R.string.sensor_x_battery, "$level%") else null
    }

    fun setBattery(battery: BatteryInfo?) {
        this.battery = battery
        updateStatus()
    }

    fun setDescriptionMode(descriptionMode: TextResource?) {
        BindingAdapters.setTextResource(binding.descriptionMode, descriptionMode)
        ViewHelpers.goneIf(binding.descriptionMode, descriptionMode == null)
    }

    fun setDescriptionWooId(descriptionWooId: String?) {
        binding.descriptionWooId.text = descriptionWooId
        // A blank id such as spaces also hides the view, not only null.
        ViewHelpers.goneIf(binding.descriptionWooId, descriptionWooId == null || descriptionWooId.isBlank())
    }

    fun setHardwareVersion(version: WooHardwareVersion?) {
        // The switch map turns the enum ordinal into a case index; a null version becomes -1 and
        // so takes the else drawable.
        val index = if (version == null) -1 else HardwareVersionMap.`$SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion`[version.ordinal]
        // Drawable for each group of hardware versions
        binding.footerIcon.setImageResource(
            when (index) {
                1 -> 2131167216
                2, 3 -> 2131167218
                4, 5 -> 2131167220
                6 -> 2131167221
                else -> 2131167223
            }
        )
    }

    fun setListener(listener: StatusHost) {
        this.listener = listener
    }

    fun setLoading(descriptionMode: TextResource?) {
        ViewHelpers.goneIf(binding.loadingLayout, descriptionMode == null)
        // The TextResource is resolved with the view's context; null clears the status text and
        // hides the loading layout.
        binding.statusText.text = descriptionMode?.let { it(context) }
    }

    fun setState(state: ScanEvent) {
        // Cancelling first stops a collector from an older connected state from updating the card
        // after the state has changed.
        stateJob?.cancel("State changed")
        stateJob = null
        // The settings view is hidden on every state change, including a connected one, before any
        // collector starts.
        ViewHelpers.goneIf(binding.settings, true)

        // Only ConnectedState starts work; the other three states leave the card with no job.
        when (state) {
            is DisconnectedState -> { /* ignore */ }
            is DiscoveringState -> { /* ignore */ }
            is ConnectingState2 -> { /* ignore */ }
            is ConnectedState -> {
                // The job runs in ViewHelpers.viewScope(this), and SensorStatusCollector receives
                // the new state and this card.
                stateJob = ViewHelpers.viewScope(this).launch(block = SensorStatusCollector(state, this))
            }
        }
    }

    fun setStatus(status: HardwareStatus?) {
        this.status = status
        updateStatus()
    }

    fun setTitle(titleMode: TextResource?) {
        // Resolves the TextResource with the view's context and hands the result to the String
        // overload.
        setTitle(titleMode?.let { it(context) })
    }

    fun setTitle(title: String?) {
        binding.title.text = title
        // A null or blank title hides the title view.
        ViewHelpers.goneIf(binding.title, title == null || title.isBlank())
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/* The status card's views under the names of view_sensor_status's ids, as the generated binding hands them to its base. */
private val BatteryStatsBinding.batteryLayout get() = headerLayout
private val BatteryStatsBinding.descriptionMode get() = levelText
private val BatteryStatsBinding.descriptionWooId get() = chargingText
private val BatteryStatsBinding.loadingLayout get() = detailsLayout
/**
 * Because settings maps to contentFrame, the click listener in init and the goneIf in setState
 * both act on that view.
 */
private val BatteryStatsBinding.settings get() = contentFrame
private val BatteryStatsBinding.statusChargingLayout get() = rowOne
private val BatteryStatsBinding.statusRecordingLayout get() = rowTwo
private val BatteryStatsBinding.statusStandbyLayout get() = rowThree
private val BatteryStatsBinding.title get() = footerText

/** A text resource resolved in the view's context. */
private operator fun TextResource.invoke(context: Context) = resolve(context)

/** The battery's charge in percent, under the name the card reads it by. */
private val BatteryInfo.level get() = percentage
