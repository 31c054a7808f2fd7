package app.main.core.data.model

/**
 * How hard the legacy device repository tries to keep its sensor: DEFAULT while a screen shows it, with a few
 * attempts; INFINITE as long as an owner (the pro ride's location service) lives, with no limit.
 */
enum class ReconnectStrategy(val maxReconnectAttempts: Int?, val maxDiscoveryAttempts: Int?) {
    DEFAULT(3, 3),
    INFINITE(null, null)
}
