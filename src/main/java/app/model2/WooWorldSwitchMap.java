/*
 * Lookup table from WooWorld ordinals to case numbers 1 through 4, built once at class load.
 */
package app.model2;

// Maps each constant's ordinal to its switch case index.
public abstract class WooWorldSwitchMap {
    public static final int[] $SwitchMap$app$model2$WooWorld;

    static {
        // Sized to the current constant count. A constant not assigned below keeps the slot value
        // 0.
        int[] ordinals = new int[WooWorld.values().length];
        // Catching NoSuchFieldError skips an entry whose constant is missing at run time, so class
        // initialisation still completes.
        try {
            ordinals[WooWorld.WooWorlds2021.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WooWorld.WooWorlds2022.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WooWorld.WooWorlds2023.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WooWorld.WooWorlds2024.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model2$WooWorld = ordinals;
    }
}
