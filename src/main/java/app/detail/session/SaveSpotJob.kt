/*
 * Maps the spot to its spot info (null stays null) and stores it in form state and draft config.
 */
package app.detail.session

import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import app.model2.Spot

internal suspend fun DetailSessionViewModel.saveSpotJob(spot: Spot?) {
    this.formState.run {
        val tempSpot = spot?.toSpotInfo()
        this.spotState.value = tempSpot
        this.draftConfig.saveSpot(tempSpot)
    }
}
