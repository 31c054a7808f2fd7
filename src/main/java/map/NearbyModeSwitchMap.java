/*
 * Lookup table from NearbyMode ordinal to switch case: STATIC is 1, LIVE is 2, and a constant
 * missing at run time leaves 0.
 */
package map;

public abstract class NearbyModeSwitchMap {
    public static final int[] $SwitchMap$map$NearbyMode;

    static {
        int[] ordinals = new int[NearbyMode.values().length];
        try {
            ordinals[NearbyMode.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NearbyMode.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$map$NearbyMode = ordinals;
    }
}
