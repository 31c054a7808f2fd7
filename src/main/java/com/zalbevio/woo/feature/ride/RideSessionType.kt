/*
 * Lists the ride modes. Gson maps each one from its serialized name. Each mode carries a display
 * label and icon, plus flags read elsewhere: isGpsOnly makes the foreground service skip device
 * connection, and isStandardSession drops the elapsed time from the ride notification.
 */
package com.zalbevio.woo.feature.ride

import androidx.annotation.Keep
import com.zalbevio.woo.R
import app.model2.TextResource
import com.google.gson.annotations.SerializedName

@Keep
enum class RideSessionType(
    val key: String,
    val label: TextResource,
    val icon: Int,
    val showRideGpsData: Boolean,
    val isStandardSession: Boolean,
    val requiresWoo3FW24: Boolean,
    val isGpsOnly: Boolean
) {
    /**
     * BigAir and Freestyle are the only standard sessions, so only their notifications omit
     * elapsed time.
     */
    @SerializedName("big_air")
    BigAir(
        key = "big_air",
        label = TextResource(R.string.game_type_big_air),
        icon = R.drawable.ic_type_bigair,
        showRideGpsData = false,
        isStandardSession = true,
        requiresWoo3FW24 = false,
        isGpsOnly = false
    ),
    /**
     * requiresWoo3FW24 is true only for the two big air analytics types.
     */
    @SerializedName("big_air_analytics")
    BigAirAnalytics(
        key = "big_air_analytics",
        label = TextResource(R.string.game_type_big_air_analytics),
        icon = R.drawable.ic_type_bigair,
        showRideGpsData = false,
        isStandardSession = false,
        requiresWoo3FW24 = true,
        isGpsOnly = false
    ),
    @SerializedName("big_air_analytics_plus")
    BigAirAnalyticsPlus(
        key = "big_air_analytics_plus",
        label = TextResource(R.string.game_type_big_air_analytics_plus),
        icon = R.drawable.ic_type_bigair_plus,
        showRideGpsData = true,
        isStandardSession = false,
        requiresWoo3FW24 = true,
        isGpsOnly = false
    ),
    @SerializedName("freestyle")
    Freestyle(
        key = "freestyle",
        label = TextResource(R.string.game_type_freestyle),
        icon = R.drawable.ic_type_freestyle,
        showRideGpsData = false,
        isStandardSession = true,
        requiresWoo3FW24 = false,
        isGpsOnly = false
    ),
    /**
     * Freeride and FreeridePlus are the only GPS-only types. They share one icon, and for them the
     * service never launches device connection.
     */
    @SerializedName("freeride")
    Freeride(
        key = "freeride",
        label = TextResource(R.string.game_type_freeride),
        icon = R.drawable.ic_type_freeride,
        showRideGpsData = true,
        isStandardSession = false,
        requiresWoo3FW24 = false,
        isGpsOnly = true
    ),
    @SerializedName("freeride_plus")
    FreeridePlus(
        key = "freeride_plus",
        label = TextResource(R.string.game_type_freeride_plus),
        icon = R.drawable.ic_type_freeride,
        showRideGpsData = true,
        isStandardSession = false,
        requiresWoo3FW24 = false,
        isGpsOnly = true
    ),
    ;

    companion object
}
