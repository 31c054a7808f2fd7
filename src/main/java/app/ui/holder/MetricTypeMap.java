/*
 * Maps MetricType ordinals to switch case numbers 1 and 2. A constant missing at runtime is
 * skipped and keeps 0.
 */
package app.ui.holder;

public abstract class MetricTypeMap {
    public static final int[] $SwitchMap$app$ui$holder$MetricType;

    static {
        int[] map = new int[MetricType.values().length];
        try {
            map[MetricType.BOARD_ANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MetricType.TAKEOFF_SPEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$holder$MetricType = map;
    }
}
