/*
 * Turns the quiver setup into a summary (null stays null) and stores it in form state and draft
 * config.
 */
package app.detail.session

import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import app.quiver4.QuiverKite

internal suspend fun DetailSessionViewModel.saveQuiverSetupJob(quiverSetup: QuiverKite?) {
    this.formState.run {
        val summary = quiverSetup?.toSummary()
        this.quiverState.value = summary
        this.draftConfig.saveQuiverSetUp(summary)
    }
}
