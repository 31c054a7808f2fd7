package app.sensor;

import kotlin.enums.EnumEntriesKt;

public enum SensorErrorType {
    UNKNOWN, LOCATION_MISSING_PERMISSION, BLUETOOTH_MISSING_PERMISSION, BLUETOOTH_DISABLED, LOCATION_DISABLED, LOCATION_ERROR, SUCCESS;

    private static final fn.a_2 entries = EnumEntriesKt.enumEntries(values());
    public static fn.a_2 getEntries() {
        return entries;
    }
}
