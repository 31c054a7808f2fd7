/*
 * Lookup table indexed by LimitMode ordinals, filled once at class load.
 */
package app.model2;

// Maps each constant's ordinal to its switch case index.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$model2$Mode;

    static {
        // Default maps to 1 and Infinite to 2. Any other ordinal stays 0.
        int[] ordinals = new int[LimitMode.values().length];
        try {
            ordinals[LimitMode.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LimitMode.Infinite.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model2$Mode = ordinals;
    }
}
