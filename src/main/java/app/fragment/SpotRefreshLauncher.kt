/*
 * Fetches the selected spot's paged data by its id on the IO dispatcher, clearing messageState and
 * raising visibilityState during the request, then posting the page's items or reporting the
 * failure.
 */
package app.fragment

import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.model.GenericPagedResponse

class SpotRefreshLauncher(private val model: SpotPanelViewModel) {

    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        // Returns early, leaving both states untouched, when no spot, spot id or id value is set.
        val spot = model.loadingState.value ?: return@withContext
        val spotId = spot.spotId ?: return@withContext
        val id = spotId.value ?: return@withContext

        model.messageState.postValue(null)
        model.visibilityState.postValue(true)

        val result = model.spotRepository.fetchByKeySuspend(key = id)

        if (result.isSuccess) {
            model.messageState.postValue((result.data as GenericPagedResponse<*>?)?.items)
        } else if (result.message != "Reloading...") {
            withContext(Dispatchers.Main) {
                SpotFailedDetailsAction(model, result, null).invokeSuspend(Unit)
            }
        }

        model.visibilityState.postValue(false)
    }
}
