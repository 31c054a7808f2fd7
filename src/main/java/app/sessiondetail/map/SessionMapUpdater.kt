/*
 * Rebuilds the session map's jump markers and GPS overlays for an optional altitude range, called
 * by loadSessionMap with no range and by reloadSessionMap. Both bounds are converted to display
 * units, rounded outward and divided by 10 before filtering jumps, and only JUMP sessions keep
 * markers. GPS overlays are one plain line for an unfiltered JUMP session, or speed-coloured
 * segments for SNOW sessions. _jumpMarkers and _gpsLines are written only when their values
 * change.
 */
package app.sessiondetail.map

import android.graphics.Color

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mapdata.GpsPoint
import mapdata.MapLine

import timber.log.Timber

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Recomputes the map overlays for a new [minValue]/[maxValue] range: the jump markers filtered to
 * the range and the GPS lines for the session's kind.
 */
internal suspend fun SessionMapViewModel.updateSessionMap(minValue: Int?, maxValue: Int?) {
    val converter = settings.unitConverter()

    // If conversion yields null the lower bound is 0. Floor and ceil widen the range outward, so
    // 12.3..45.6 becomes 12..46.
    val min = floor(converter.convert(minValue?.toFloat()) ?: 0f)
    // A null maxValue is converted as Float.MAX_VALUE, which leaves the range open above.
    val max = ceil(converter.convert(maxValue?.toFloat() ?: Float.MAX_VALUE) ?: Float.MAX_VALUE)

    // The bounds are scaled down by 10 before they are compared with the jump altitudes.
    val lowerBound = min / 10
    // For a converted range of 1200..3500, the kept jumps have an altitude of 120..350.
    val upperBound = max / 10
    var filteredJumps = sessionMap?.jumps?.filter {
        val altitude = it.altitude(false, converter)
        altitude in lowerBound..upperBound
    }
    // Only JUMP sessions keep the filtered list, and every other kind clears the markers.
    when (sessionKind) {
        Kind.JUMP -> Unit
        Kind.SNOW -> {
            Timber.d("Not drawing jumps because there are no jumps for $sessionKind")
            filteredJumps = null
        }
        else -> {
            Timber.e("Not drawing jumps because we don't support that for $sessionKind yet")
            filteredJumps = null
        }
    }

    // recalculateJump runs on Main only after a change, when no markers remain or the selected
    // jump is no longer among them.
    if (_jumpMarkers.value != filteredJumps) {
        _jumpMarkers.value = filteredJumps
        if (filteredJumps == null || !filteredJumps.contains(selectedJump.value)) {
            withContext(Dispatchers.Main) { recalculateJump() }
        }
    }

    val gpsData = sessionMap?.gpsPoints ?: emptyList()
    var mapOverlays: List<MapLine>? = null
    when (sessionKind) {
        // With any bound set, JUMP sessions get no GPS overlay.
        Kind.JUMP -> if (minValue == null && maxValue == null) {
            mapOverlays = listOf(
                MapLine(gpsData, 1.5, Color.rgb(200, 235, 251), SessionMapViewModel.gpsLinePattern())
            )
        }
        Kind.SNOW -> {
            // The fastest point counts as 100 percent. An empty list gives 1.0, and points without
            // a speed count as 1.0 here but as 0.0 below.
            val maxSpeed = gpsData.maxOfOrNull { it.speed ?: 1.0 } ?: 1.0

            val veryFast = Color.parseColor("#FF3B30")
            val fast = Color.parseColor("#FF9500")
            val medium = Color.parseColor("#FFD60A")
            val slow = Color.parseColor("#34C759")

            fun zoneColor(zone: Int): Int = when (zone) {
                1 -> slow
                2 -> medium
                3 -> fast
                4 -> veryFast
                else -> Color.parseColor("#CCCCCC")
            }

            val snowRangePolys = ArrayList<MapLine>()
            val currentRangeTiles = ArrayList<GpsPoint>()
            var startZone = 1
            gpsData.forEach {
                val speed = it.speed ?: 0.0
                // With a maxSpeed of 20 and a speed of 12, percentD is 60, which puts the point in
                // zone 3.
                val percentD = speed * 100 / maxSpeed
                val zone = when {
                    percentD > 75.0 -> 4
                    percentD > 50.0 -> 3
                    percentD > 25.0 -> 2
                    else -> 1
                }
                currentRangeTiles.add(it)
                // On a zone change, the segment so far is closed in the old zone's colour and ends
                // with this point. The new segment starts from the same point, so the coloured
                // lines join.
                if (startZone != zone) {
                    snowRangePolys.add(MapLine(currentRangeTiles.toList(), 2.0, zoneColor(startZone), null))
                    val lastPoint = currentRangeTiles.lastOrNull()
                    currentRangeTiles.clear()
                    if (lastPoint != null) currentRangeTiles.add(lastPoint)
                    currentRangeTiles.add(it)
                    startZone = zone
                }
            }
            // The last open segment is added after the loop. An empty gpsData gives one empty line
            // in the slow colour.
            snowRangePolys.add(MapLine(currentRangeTiles.toList(), 2.0, zoneColor(startZone), null))

            currentRangeTiles.clear()
            mapOverlays = snowRangePolys
        }
        else -> Timber.e("Not drawing gps because we don't support that for $sessionKind yet")
    }
    // Unsupported kinds set the overlays to null.
    if (_gpsLines.value != mapOverlays) {
        _gpsLines.value = mapOverlays
    }
}
