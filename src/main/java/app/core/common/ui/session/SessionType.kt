package app.core.common.ui.session

/**
 * The kinds of Pro session the start screen offers. A standard session is the one out on the water, where the
 * phone goes along and is reminded to be protected.
 */
enum class SessionType(val isStandardSession: Boolean) {
    OUTDOOR(true),
    TRAINER(false),
    RUN(false),
    HK(false)
}
