package http

/** The settings the shared layer's Koin module is built with: the backend it talks to. */
class Settings(val apiBaseUrl: String)
