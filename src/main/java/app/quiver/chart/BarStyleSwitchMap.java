/*
 * Maps each BarStyle ordinal to a 1-based case number for switch statements, so DEFAULT maps to 1
 * and FILLED to 2. A constant missing at run time leaves its slot at 0 instead of failing class
 * loading.
 */
package app.quiver.chart;

public abstract class BarStyleSwitchMap {
    public static final int[] $SwitchMap$chart$BarStyle;

    static {
        int[] map = new int[BarStyle.values().length];
        try {
            map[BarStyle.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BarStyle.FILLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chart$BarStyle = map;
    }
}
