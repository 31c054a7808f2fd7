package app.config

/** Switches of the build: the testing settings are off in the app. */
object AppConfig {
    const val SETTINGS_TESTING: Boolean = false
}
