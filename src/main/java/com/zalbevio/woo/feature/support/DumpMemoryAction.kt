package com.zalbevio.woo.feature.support

import android.content.Intent
import app.bluetooth.ConnectingState2
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.model2.SpotMessage
import app.model2.TextResource
import app.dfu.FirmwareVersionMapping
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryActivity

/**
 * The support screen's dump row (DispatchFunction's kind 11; that class also merges library internals and stays out of
 * the build): opens the memory dump when the sensor is connected, of a generation that dumps its memory, and charged to
 * 50 % at least; otherwise it says why not.
 */
class DumpMemoryAction(private val activity: SupportActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val device = viewModel.attachedDevice
        val scanEvent = device.dispatcher.value
        val ready = when {
            scanEvent == DisconnectedState.instance -> false.also { viewModel.showMessageRes(R.string.sensor_info_error_sensor_disconnected) }
            scanEvent is DiscoveringState -> false.also { viewModel.showMessageRes(R.string.sensor_info_error_sensor_discovering) }
            scanEvent is ConnectingState2 -> false.also { viewModel.showMessageRes(R.string.sensor_info_error_sensor_connecting) }
            else -> {
                val hardwareVersion = device.errorFlow.value?.hardwareVersion
                val level = device.pageFlow.value?.percentage
                when {
                    hardwareVersion == null -> false.also { viewModel.showMessageRes(R.string.sensor_info_error_sensor_missing_hwv) }
                    // The support screen's own table is missing; the first commit's full tables number the generations
                    // in the enum's order, so 1..6 are WOO 1.0 to the WOO 4.0 beta: only the WOO 4.0 dumps its memory
                    FirmwareVersionMapping.`$SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion`[hardwareVersion.ordinal] in 1..6 ->
                        false.also { viewModel.showMessageRes(R.string.sensor_info_error_sensor_not_supported) }
                    level == null -> false.also { viewModel.showMessageRes(R.string.sensor_info_error_sensor_missing_battery) }
                    level < 50f -> false.also { viewModel.postMessage(SpotMessage(TextResource(R.string.sensor_info_error_sensor_low_battery_x, 50))) }
                    else -> true
                }
            }
        }
        if (ready) activity.startActivity(Intent(activity, DumpMemoryActivity::class.java))
    }
}
