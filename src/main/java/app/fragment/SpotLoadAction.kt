/*
 * Wraps the view model's loadSpots call as a suspendable step.
 */
package app.fragment

import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel

class SpotLoadAction(private val model: SpotPanelViewModel) {

    suspend fun run() {
        return model.loadSpots()
    }
}
