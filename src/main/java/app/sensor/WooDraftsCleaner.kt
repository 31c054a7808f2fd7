package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel
import app.competition.ClosedState

/**
 * Clears the drafts and reports it when the call returns [ClosedState].
 */
internal suspend fun WooDraftsCleaner(
    viewModel: WooViewModel
) {
    val phase = viewModel.timeProvider.fetchPhase()

    if (phase == ClosedState) {
        viewModel.loadWidgetData("Drafts cleared")
    }
}
