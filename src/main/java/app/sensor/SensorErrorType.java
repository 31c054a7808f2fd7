package app.sensor;

public enum SensorErrorType {
    UNKNOWN, LOCATION_MISSING_PERMISSION, BLUETOOTH_MISSING_PERMISSION, BLUETOOTH_DISABLED, LOCATION_DISABLED, LOCATION_ERROR, SUCCESS;

    private static final fn.a_2 entries = k4.h_2.Y(values());
    public static fn.a_2 getEntries() {
        return entries;
    }
}
