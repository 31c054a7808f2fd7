/*
 * Maps SensorErrorType ordinals to case numbers 1 to 5 for the five error constants,
 * LOCATION_MISSING_PERMISSION through LOCATION_ERROR, so switches can branch on ints. UNKNOWN,
 * SUCCESS and the two REQUESTED constants keep 0.
 */
package app.sensor;

// Ordinal lookup table used by switches over SensorErrorType.
public abstract class ConnectionStatusMapping {
    public static final int[] $SwitchMap$app$sensor$SensorErrorType;

    static {
        int[] is = new int[SensorErrorType.values().length];
        try {
            is[SensorErrorType.LOCATION_MISSING_PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[SensorErrorType.BLUETOOTH_MISSING_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[SensorErrorType.BLUETOOTH_DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[SensorErrorType.LOCATION_DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is[SensorErrorType.LOCATION_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$sensor$SensorErrorType = is;
    }
}
