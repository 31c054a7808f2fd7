/*
 * Holds the session map's state as LiveData: GPS points, all jumps, the jumps the filter keeps,
 * the selected jump, a loading flag, and the overlay title and description. updateTitles derives
 * those texts from mapType, the loading state and the data lists. applyFilter runs FilterApplyTask
 * on Dispatchers.IO with the given progress and order.
 */
package com.zalbevio.woo.feature.sessiondetail.map

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.zalbevio.woo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.PatternItem as MapPatternItem
import com.google.android.gms.maps.model.PatternItem as MapPatternSegment
import app.model2.Air
import app.model2.Session
import app.model2.SessionGps
import app.model2.TextResource
import app.repository.FilterPreferences
import app.repository.SessionRepository
import sessionmap.FilterApplyTask
import app.sessiondetail.map.SessionMapMode
import units.Dimensions

class SessionMapViewModel(
    val sessionRepository: SessionRepository,
    val preferenceRepository: FilterPreferences
) : BaseViewModel() {

    var sessionId: String? = null
    /**
     * Set by the activity before updateTitles. While it is null, the mode words passed into the
     * texts are empty strings.
     */
    var mapType: SessionMapMode? = null
    var session: Session? = null
    @JvmField
    val gpsPointsData = MutableLiveData<List<SessionGps>>()
    @JvmField
    val jumpsData = MutableLiveData<List<Air>>()
    /**
     * The activity treats this nullable list as the jumps to show, and applyJumpVisibility only
     * logs while it is null.
     */
    @JvmField
    val pendingData = MutableLiveData<List<Air>?>()
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val titleText = MutableLiveData<TextResource?>(null)
    @JvmField
    val descriptionText = MutableLiveData<TextResource?>(null)
    @JvmField
    val selectedJump = MutableLiveData<Air?>(null)

    /**
     * Runs before the activity can set mapType, so any description built here carries empty mode
     * words.
     */
    init {
        updateTitles()
    }

    suspend fun applyFilter(progress: Int?, order: Int?) {
        withContext(Dispatchers.IO, FilterApplyTask(this, progress, order))
    }

    /**
     * Loading takes precedence over empty, and a non-empty GPS or jump list clears both texts.
     * Example: a GPS map that is not loading, with empty gpsPointsData and null jumpsData, gets
     * the empty title with "GPS points" in the description. It uses setValue, so it must run on
     * the main thread.
     */
    fun updateTitles() {
        val loadText = when (mapType) {
            SessionMapMode.JUMP -> "jumps"
            SessionMapMode.GPS -> "GPS points"
            else -> null
        }
        val titleText1 = when (mapType) {
            SessionMapMode.JUMP -> "Jump Map"
            SessionMapMode.GPS -> "GPS Map"
            else -> null
        }
        if (loading.value == true) {
            titleText.setValue(
                TextResource(R.string.session_map_loading_title)
            )
            // The loading description takes two arguments: the data word and the map name.
            descriptionText.setValue(
                TextResource(
                    R.string.session_map_loading_description,
                    listOf(loadText ?: "", titleText1 ?: "")
                )
            )
        } else if (gpsPointsData.value?.firstOrNull() == null && jumpsData.value?.firstOrNull() == null) {
            titleText.setValue(
                TextResource(R.string.session_map_empty_title)
            )
            descriptionText.setValue(
                TextResource(R.string.session_map_empty_description, loadText ?: "")
            )
        } else {
            titleText.setValue(
                null
            )
            descriptionText.setValue(
                null
            )
        }
    }

    companion object {
        /** The pattern of a jump's approach and landing lines. */
        @JvmStatic
        fun defaultFilters(): List<MapPatternItem> = jumpLinePattern()

        @JvmStatic
        fun jumpLinePattern(): List<MapPatternItem> {
            // Two pattern segments with lengths of 8 and 5, converted to pixels by
            // Dimensions.toPx. defaultFilters returns this same pattern as a new list on each
            // call.
            return listOf(
                MapPatternSegment(0, Dimensions.toPx(8)),
                MapPatternSegment(2, Dimensions.toPx(5))
            )
        }
    }

}
