package app.core

/** The app's settings as the modules hand them to the cache repository: the preferences repository. */
interface AppConfig
