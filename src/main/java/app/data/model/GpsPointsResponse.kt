/*
 * Paged reply that exposes the private "gps" list only through the gpsPoints getter.
 */
package app.data.model

import app.annotation.NameAlias

class GpsPointsResponse : PagedResponse<String>() {

    @NameAlias("gps")
    private var gps: List<GarminGpsPointResponse>? = null

    val gpsPoints: List<GarminGpsPointResponse>?
        get() = gps
}
