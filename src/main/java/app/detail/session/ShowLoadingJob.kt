/*
 * Shows the progress bar and keeps pendingUpdate true for 500 ms.
 */
package app.detail.session

import kotlinx.coroutines.delay
import app.util.convert.showDefaultProgressBar

internal suspend fun DetailSessionFragment.showLoadingJob() {
    pendingUpdate = true
    showDefaultProgressBar(true)
    delay(500L)
    pendingUpdate = false
}
