package app.sessiondetail.map

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel

/**
 * Loads this session's map data, redraws the map overlays and reports an error if loading failed.
 *
 * @see updateSessionMap
 */
internal suspend fun SessionMapViewModel.loadSessionMap(sessionId: String) {
    val result = sessionRepository.getSessionMap(sessionId)

    sessionMap = result.data?.toSessionMap()
    _allJumps.postValue(sessionMap?.jumps)

    updateSessionMap(null, null)

    if (!result.isSuccess()) {
        _needsToLoadMap.value = false
        showError(result.message(R.string.session_map_error_retrieving))
    }
    setLoading(false)
    onMapLoaded()
}
