package com.zalbevio.woo.feature.component.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/** A layer over the map that holds views placed at map positions (the pulsing markers, the explore map's markers). */
class PulseOverlayLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The map whose positions the views follow. */
    var map: GoogleMap? = null
        private set

    /** The explore markers on the layer. */
    val markers = mutableListOf<MapMarker>()

    fun setupMap(map: GoogleMap?) {
        this.map = map
    }

    /** Adds a marker of the given type at the position. */
    fun addMarker(type: Int, position: LatLng): MapMarker {
        val marker = MapMarker(context, type, position)
        markers += marker
        addView(marker)
        place(marker)
        return marker
    }

    fun removeMarker(marker: MapMarker) {
        markers -= marker
        removeView(marker)
    }

    /** Moves the markers to their positions' places on the map's screen, after the camera moved. */
    fun refresh() {
        markers.forEach { place(it) }
    }

    fun setOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener) {
        map?.setOnCameraMoveListener(listener)
    }

    private fun place(marker: MapMarker) {
        map?.projection?.toScreenLocation(marker.position)?.let { marker.moveTo(it) }
    }
}
