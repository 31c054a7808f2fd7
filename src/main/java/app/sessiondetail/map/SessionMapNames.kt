/* The names the session map's drawing steps read a jump's GPS parts and a track's points and line by. */
package app.sessiondetail.map

import android.graphics.Color
import app.model2.Air
import app.model2.AirGpsPoint
import app.model2.GpsGroups
import app.model2.SessionGps
import app.model2.SessionGpsPoint
import mapdata.MapLine

fun Air.gpsGroups(): GpsGroups? = getGpsGroups()

/** The run-up to the jump, the jump in the air, and the landing. */
val GpsGroups.approachPoints: List<AirGpsPoint> get() = beforeJump
val GpsGroups.jumpPoints: List<AirGpsPoint> get() = inAir
val GpsGroups.landingPoints: List<AirGpsPoint> get() = afterJump

/** The jump's points: run-up, air and landing. */
val Air.points: List<AirGpsPoint> get() = gps.orEmpty()

/** The track's points, in time order. */
val SessionGps.points: List<SessionGpsPoint> get() = getGps()?.filterNotNull().orEmpty()

/** The track's line on the map: thin and light under the jumps. */
val SessionGps.line: MapLine get() = MapLine(points, 1.5, Color.rgb(200, 235, 251), null)
