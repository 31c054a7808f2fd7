package app.beacon2

import android.content.Intent
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Activates the beacon with the hub's selection; with [showNotes], goes on to configure the session
 * once it is active.
 */
class BeaconActivityCoroutine(
    private val activity: BeaconActivity,
    private val showNotes: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = activity.viewModel.searchGame()
        if (success && showNotes) {
            activity.startActivity(Intent(activity, ConfigureSessionActivity::class.java))
        }
    }
}
