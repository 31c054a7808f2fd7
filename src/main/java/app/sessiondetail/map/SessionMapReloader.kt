package app.sessiondetail.map

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel

/** Redraws the jumps and GPS lines for the given range, or for the whole session when [hasRange] is false. */
internal suspend fun SessionMapViewModel.reloadSessionMap(
    hasRange: Boolean, minValue: Int, maxValue: Int
) {
    if (hasRange) {
        updateSessionMap(minValue, maxValue)
    } else {
        updateSessionMap(null, null)
    }
}
