package app.core.common.ui.session

/**
 * The kinds of Pro session the start screen offers. A standard session is the one out on the water, where the
 * phone goes along and is reminded to be protected.
 */
enum class SessionType(val isStandardSession: Boolean) {
    OUTDOOR(true),
    TRAINER(false),
    RUN(false),
    HK(false);

    /** A session without the sensor: only the phone's GPS records it (a run). */
    val isGpsOnly: Boolean
        get() = this == RUN

    /** The session's name, as the ride notification shows it. */
    val label: Int
        get() = when (this) {
            OUTDOOR -> com.zalbevio.woo.R.string.pro_session_type_outdoor
            TRAINER -> com.zalbevio.woo.R.string.pro_session_type_trainer
            RUN -> com.zalbevio.woo.R.string.pro_session_type_run
            HK -> com.zalbevio.woo.R.string.pro_session_type_hk
        }
}
