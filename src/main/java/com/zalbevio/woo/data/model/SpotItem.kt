package com.zalbevio.woo.data.model

import app.model2.Id
import app.model2.MapRoute
import app.model2.Spot

/** A spot as the explore map marks it; markerType picks the marker drawn for it. */
data class SpotItem(val spot: Spot, val markerType: Int? = null) {

    val id: Id get() = spot._id

    val latitude: Double? get() = spot.latitude

    val longitude: Double? get() = spot.longitude

    fun toSpot(): Spot = spot

    companion object {
        fun fromSpot(spot: Spot): SpotItem = SpotItem(spot)
    }
}

/** What the riders list opened from a spot shows: the live list kinds. */
typealias RiderType = MapRoute
