package app.telemetry;

/** The telemetry the service module hands out (ConfigKey.telemetry). */
public final class Telemetry {
}
