/*
 * Redraws the whole session map from the view model's current data. It sets isLoading to true and
 * draws the GPS tracks and jumps. It then applies the pending jump visibility, refreshes the jumps
 * and fits the camera. Last, it sets isLoading back to false.
 */
package app.sessiondetail.map

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity

internal class SessionMapLoadingCoroutine(private val activity: SessionMapActivity) {

    suspend operator fun invoke() {
        val sessionMapVM = activity.viewModel

        sessionMapVM.isLoading.value = true
        activity.drawGpsPoints(sessionMapVM.gpsPointsData.value)
        activity.drawJumps(sessionMapVM.jumpsData.value)
        activity.applyJumpVisibility(sessionMapVM.pendingData.value)
        activity.refreshJumps()
        SessionMapFitCoroutine(activity).invoke()
        // Not reached if any step above throws, which leaves isLoading true.
        sessionMapVM.isLoading.value = false
    }
}
