package app.session;

/** The scan source the service module hands out (ConfigKey.scanSource). */
public final class ScanSource {
}
