/*
 * Gson model for a spot in a nearby list, convertible into a full Spot.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON data class to represent spot within nearby list.
 */
data class SpotNearby(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("lat")
        val latitude: Double?,
        @SerializedName("lng")
        val longitude: Double?,
        @SerializedName("country")
        val country: String,

        @SerializedName("countryCode")
        val countryCode: String?,
        @SerializedName("area")
        val area: String?,
        @SerializedName("riders")
        val ridersTotal: Int?,
        @SerializedName("riders_following")
        val ridersFollowing: Int?
) {
    /**
     * The JvmName lets Java call toSpot() instead of getToSpot(); a new Spot is built on each
     * access, with longitude passed as the second positional argument, latitude as the third, and
     * continent left null.
     */
    @get:JvmName("toSpot")
    val toSpot: Spot
        get() = Spot(
                Id(id),
                longitude,
                latitude,
                name = name,
                country = country,
                countryCode = countryCode,
                continent = null,
                area = area
        )
}
