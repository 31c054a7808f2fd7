package app.core.shared.ui.proride

/**
 * The pro ride's view of the session the start screen chose: a standard session with the sensor (the one out on the
 * water, which the completion screen downloads), or a session recorded by the phone, whose GPS statistics the ride
 * screen shows.
 */
enum class SessionType(val isStandardSession: Boolean, val isGpsOnly: Boolean) {
    BIG_AIR_ANALYTICS_PLUS(true, false),
    TRAINER(false, false),
    RUN(false, true),
    HK(false, false);

    /** Whether the ride screen shows the phone's GPS statistics (speed, distance, duration). */
    val showRideGpsData: Boolean
        get() = !isStandardSession

    companion object {
        /** The ride's type for the start screen's choice (an outdoor session is the standard one). */
        fun of(type: app.core.common.ui.session.SessionType?): SessionType? = when (type) {
            null -> null
            app.core.common.ui.session.SessionType.OUTDOOR -> BIG_AIR_ANALYTICS_PLUS
            else -> valueOf(type.name)
        }
    }
}
