package app.quavolix

import achievement.ui.MultiTypeAdapter
import android.view.View
import androidx.annotation.StringRes
import app.model2.ApiResult
import app.model2.SpotMessage
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel

// What the drafts list screen and its Garmin Connect sheet call, under their names.

/** The premium unlock screen, shown when a user without premium opens the drafts. */
typealias MarketActivity = com.zalbevio.woo.feature.prounlock.ProUnlockActivity

fun MultiTypeAdapter.submitList(items: List<*>?) = setItems(items)

/** Fades the view in. */
fun View.startViewAnimation() {
    alpha = 0f
    animate().alpha(1f).start()
}

/** Whether the Garmin account is connected, null when the request failed. */
suspend fun ListSessionsViewModel.fetchGarminStatus(): Boolean? = refreshGarminStatus()

/** The failure as a snackbar message, or the fallback text when the backend gave none. */
fun ApiResult.errorText(@StringRes fallback: Int): SpotMessage = toMessage(fallback)
