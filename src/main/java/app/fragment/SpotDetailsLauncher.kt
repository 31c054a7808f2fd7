/*
 * Loads details for the spot in the view model's loadingState on the IO dispatcher, clearing
 * eventState and raising toggleState during the lookup, then posting the data or reporting the
 * failure.
 */
package app.fragment

import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpotDetailsLauncher(private val model: SpotPanelViewModel) {

    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        val spot = model.loadingState.value ?: return@withContext
        val spotId = spot.spotId ?: return@withContext
        val id = spotId.value ?: return@withContext

        model.eventState.postValue(null)
        model.toggleState.postValue(true)

        val result = model.spotRepository.findSpot(id)

        if (result.isSuccess) {
            model.eventState.postValue(result.data)
        } else if (result.message != "Reloading...") {
            withContext(Dispatchers.Main) {
                SpotFailedAnalyticsAction(model, result, null).invokeSuspend(Unit)
            }
        }

        model.toggleState.postValue(false)
    }
}
