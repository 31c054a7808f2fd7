@file:JvmName("JumpRequestFactory")

package mapping

import app.model2.Session
import app.model2.Spot

/** The spot a session was ridden at, from the spot fields the session carries (its id, name, place and position). */
fun spotOf(session: Session): Spot? {
    val id = session.spot ?: return null
    return Spot(
        _id = id,
        longitude = session.spotLng?.toDouble(),
        latitude = session.spotLat?.toDouble(),
        name = session.spotName.orEmpty(),
        country = session.spotCountry.orEmpty(),
        continent = session.spotContinent
    )
}
