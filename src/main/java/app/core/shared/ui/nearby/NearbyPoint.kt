package app.core.shared.ui.nearby

import app.model2.UserLive

/** A rider on the nearby map: the marker's tag, label and position, and the live rider the details show. */
data class NearbyPoint(val user: UserLive) {
    val id: String? get() = user.getUserId()
    val name: String get() = user.getFullName()
    val latitude: Double? get() = user.getLatitude()
    val longitude: Double? get() = user.getLongitude()
}
