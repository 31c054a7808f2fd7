package app.model2

/**
 * JSON data class to represent spot within nearby list.
 */
data class SpotNearby(
        @kc.b_2("id")
        val id: String?,
        @kc.b_2("name")
        val name: String,
        @kc.b_2("lat")
        val latitude: Double?,
        @kc.b_2("lng")
        val longitude: Double?,
        @kc.b_2("country")
        val country: String,

        @kc.b_2("countryCode")
        val countryCode: String?,
        @kc.b_2("area")
        val area: String?,
        @kc.b_2("riders")
        val ridersTotal: Int?,
        @kc.b_2("riders_following")
        val ridersFollowing: Int?
) {
    val toSpot: Spot
        get() = Spot(
                Id(id),
                longitude,
                latitude,
                name,
                country,
                countryCode,
                null,
                area
        )
}
