/*
 * Runs discovery on the connection on the IO dispatcher and turns the result into feedback:
 * nothing when idle, the error message plus refresh on failure, or a timeout error and delayed
 * refresh.
 */
package app.connect

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.bluetooth.link.ErrorState
import app.bluetooth.link.PendingState
import app.bluetooth.link.startDiscovery

internal suspend fun wooConnectJob(connectWooViewModel: ConnectWooViewModel) {
    val result = withContext(kotlinx.coroutines.Dispatchers.IO) { connectWooViewModel.connection.startDiscovery() }

    when(result) {
        PendingState.idle -> Unit
        is ErrorState -> {
            connectWooViewModel.showErrorMessage(result.message)
            connectWooViewModel.refresh()
        }

        // Timed out: show the error, then refresh after a pause
        PendingState.waiting -> {
            connectWooViewModel.showError(R.string.connect_sensor_error_timeout)
            // Waits 4 seconds so the timeout error is shown before refresh() runs.
            delay(4000)
            connectWooViewModel.refresh()
        }
    }
}
