package com.zalbevio.woo.feature.component.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap

/** A layer over the map that holds views placed at map positions (the pulsing markers). */
class PulseOverlayLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The map whose positions the views follow. */
    var map: GoogleMap? = null
        private set

    fun setupMap(map: GoogleMap?) {
        this.map = map
    }
}
