/*
 * Reads the first value of the view model's showProDialog flow and starts ProUnlockActivity only
 * when that value is true.
 */
package app.profile4

import android.content.Intent
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Opens the pro unlock screen when the profile asks for it. */
class ProfileUnlockCheck(private val fragment: ProfileStatsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.profileViewModel
        if (model.showProDialog.first()) {
            // With no context, as for a detached fragment, nothing starts.
            fragment.context?.let { context ->
                context.startActivity(Intent(context, ProUnlockActivity::class.java))
            }
        }
    }
}
