/* The session map's steps: loading the session's track and jumps, filtering the jumps, preparing the markers. */
package sessionmap

import app.data.model.CompressedItemsResponse
import app.model2.Air
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the GPS track and the jumps of the session for its map and hands them to the screen. */
class SessionLoadTask(private val model: SessionMapViewModel, private val sessionId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.sessionRepository.getSessionMap(sessionId)
        val map = (result.data as? CompressedItemsResponse)?.getFirstItem()
        val jumps = map?.getAirs()?.filterNotNull().orEmpty()
        model.gpsPointsData.value = listOfNotNull(map)
        model.jumpsData.value = jumps
        model.pendingData.value = jumps
        model.setLoading(false)
        model.updateTitles()
        if (!result.isSuccess()) model.postMessage(result.toMessage(R.string.session_map_error_retrieving))
    }
}

/** Applies the range the rider chose on the filter, or shows every jump when the filter is off. */
class FilterChangeTask(
    private val filterOn: Boolean,
    private val model: SessionMapViewModel,
    private val min: Int,
    private val max: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (filterOn) model.applyFilter(min, max) else model.applyFilter(null, null)
}

/** Keeps the jumps whose height, in tenths of the unit as the filter counts, lies in the range. */
class FilterApplyTask(private val model: SessionMapViewModel, private val min: Int?, private val max: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jumps = model.jumpsData.value.orEmpty()
        val kept: List<Air> =
            if (min == null || max == null) jumps else jumps.filter { ((it.height ?: 0f) * 10).let { h -> h >= min && h <= max } }
        withContext(Dispatchers.Main) { model.pendingData.value = kept }
    }
}

/** Makes the takeoff markers' pictures before the map needs them. */
class MapPrepareTask(private val activity: SessionMapActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.defaultMarker.value
        activity.jumpMarker.value
    }
}
