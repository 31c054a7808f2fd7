/*
 * Maps each MapMode ordinal to a switch case number: 1 for STATIC and 2 for LIVE. A constant
 * missing at run time leaves its slot at 0.
 */
package map;

public abstract class MapModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[MapMode.values().length];
        try {
            iArr[MapMode.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MapMode.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
