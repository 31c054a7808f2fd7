package com.zalbevio.woo.feature.component.maps

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.zalbevio.woo.R

/** A marker view the overlay keeps over a map position; its type picks how it shows (0 a spot, else a spot with riders). */
@SuppressLint("ViewConstructor")
class MapMarker(context: Context, val type: Int, val position: LatLng) : AppCompatImageView(context) {

    init {
        setImageResource(R.drawable.marker_spot)
        if (type != 0) imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    /** What a tap on the marker does. */
    fun setListener(listener: View.OnClickListener) {
        setOnClickListener(listener)
    }

    /** Centres the marker on the given screen point. */
    fun moveTo(point: Point) {
        val size = resources.getDimensionPixelSize(R.dimen.map_marker_size)
        layoutParams = FrameLayout.LayoutParams(size, size).apply {
            leftMargin = point.x - size / 2
            topMargin = point.y - size / 2
        }
    }
}
