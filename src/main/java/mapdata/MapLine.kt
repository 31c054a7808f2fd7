package mapdata

import com.google.android.gms.maps.model.PatternItem

/** A line drawn on a session's map: its points, its width in dp, its colour and its dash pattern, if any. */
class MapLine(
    @JvmField val points: List<*>,
    @JvmField val width: Double,
    @JvmField val color: Int,
    @JvmField val pattern: List<PatternItem>?,
)
