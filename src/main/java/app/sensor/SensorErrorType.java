/*
 * Nine status constants. The five error ones get switch numbers in ConnectionStatusMapping, and
 * entries holds all nine in declaration order, built once at class load.
 */
package app.sensor;

import kotlin.enums.EnumEntriesKt;

public enum SensorErrorType {
    UNKNOWN, LOCATION_MISSING_PERMISSION, BLUETOOTH_MISSING_PERMISSION, BLUETOOTH_DISABLED, LOCATION_DISABLED, LOCATION_ERROR, SUCCESS, LOCATION_REQUESTED, BLUETOOTH_REQUESTED;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
