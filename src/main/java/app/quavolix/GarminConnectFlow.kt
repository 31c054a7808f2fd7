/*
 * Fetches a Garmin URL and, when one comes back, opens the Garmin Connect screen with that URL and
 * with JavaScript and DOM storage enabled. It then waits one second before hiding the loading
 * dialog.
 */
package app.quavolix

import android.content.Intent
import androidx.core.os.bundleOf
import app.bottomsheet.FilterBottomSheet
import com.zalbevio.woo.feature.web.garminconnect.GarminConnectActivity
import kotlinx.coroutines.delay

suspend fun SaveSessionListFragment.garminConnectFlow() {
    when (val url = viewModel.fetchGarminData()) {
        // A null URL dismisses the sheet, and the dialog is still hidden at the end.
        null -> loadingDialog?.let { (it.dialog as FilterBottomSheet).dismiss() }
        else -> {
            // Without a context no screen opens, but the one-second wait still runs.
            context?.let {
                val intent =
                    Intent(it, GarminConnectActivity::class.java).apply {
                        putExtras(
                            bundleOf(
                                "url" to url,
                                "javascript_required" to true,
                                "dom_storage_enabled" to true
                            )
                        )
                    }
                // The result comes back in onActivityResult under request code 1016.
                startActivityForResult(intent, 1016)
            }

            delay(1000)
        }
    }

    loadingDialog?.isVisible = false
}
