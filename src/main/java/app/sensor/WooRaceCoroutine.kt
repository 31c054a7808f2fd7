package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import x7.ComparableUtils

/**
 * Runs a simultaneous contest between event collection and timeout race.
 *
 * @param viewModel WooViewModel instance
 */
internal suspend fun CoroutineScope.WooRaceCoroutine(
    viewModel: WooViewModel
) {
    val isActive = Ref.BooleanRef()
    isActive.element = true

    val watchJob = launch {
        WooFlowCollector(viewModel, isActive)
    }
    val delayJob = launch {
        WooTimeoutDelay()
    }

    while (isActive.element && delayJob.isActive) {
        delay(100)
    }

    ComparableUtils.cancel(watchJob, "Timeout")
    ComparableUtils.cancel(delayJob, "Success")

    // Called after winner is determined
    viewModel.runFirmwareUpdate()
}
