package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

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

    watchJob.cancel("Timeout")
    delayJob.cancel("Success")

    // Called after winner is determined
    viewModel.runFirmwareUpdate()
}
