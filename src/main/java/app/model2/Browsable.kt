package app.model2

import com.google.android.gms.maps.model.LatLng

/** A place the map can show. */
interface Browsable {
    fun toLatLng(): LatLng
}
