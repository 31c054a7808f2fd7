package app.data.model

import app.annotation.NameAlias

data class GarminSessionResponse(
    @NameAlias("id")
    val id: Long,
    @NameAlias("timestamp")
    val recordedAt: Long,
    @NameAlias("duration")
    val duration: Long,
    @NameAlias("activityType")
    val activityType: String,
    @NameAlias("name")
    val name: String,
    @NameAlias("startingLatitudeInDegree")
    val latStart: Double?,
    @NameAlias("startingLongitudeInDegree")
    val lngStart: Double?,
    @NameAlias("max_speed")
    val maxSpeed: Float?,
    @NameAlias("total_distance")
    val totalDistance: Float?,
    @NameAlias("woo_id")
    val wooId: String?
) {
    /** When the activity was recorded, under the name the session list's projection reads it by. */
    fun getTimestamp(): Long = recordedAt
}
