/*
 * Forwards each invocation directly to the view model's runFirmwareUpdate, adding nothing else.
 */
package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel
import kotlinx.coroutines.CoroutineScope

class WooRefreshAction(
    private val viewModel: WooViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.runFirmwareUpdate()
    }
}
