package app.model2

/** The GPS points of a jump split into the run-up, the air time and the landing. */
data class GpsGroups(
    val takeoffLine: List<AirGpsPoint>,
    val takeoff: List<AirGpsPoint>,
    val landing: List<AirGpsPoint>
) {
    val beforeJump: List<AirGpsPoint> get() = takeoffLine

    val inAir: List<AirGpsPoint> get() = takeoff

    val afterJump: List<AirGpsPoint> get() = landing
}
