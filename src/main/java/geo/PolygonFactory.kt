package geo

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import com.zalbevio.woo.R
import map.WorldBoundsList

/** The shade over the whole world with a round hole around a center: the area the map shows. */
object PolygonFactory {

    fun build(context: Context, center: LatLng, radiusKm: Long): PolygonOptions {
        val hole = (0 until 72).map { SphericalUtil.computeOffset(center, radiusKm * 1000.0, it * 5.0) }
        return PolygonOptions()
            .addAll(WorldBoundsList())
            .addHole(hole)
            .fillColor(ContextCompat.getColor(context, R.color.map_hole_outer))
            .strokeColor(ContextCompat.getColor(context, R.color.map_hole_border))
            .strokeWidth(2f)
    }
}
