/*
 * Lookup table from GameType ordinals to case numbers 1 through 4, built once when the class
 * loads.
 */
package app.model2;

import com.zalbevio.woo.data.model.GameType;

// Maps each constant's ordinal to its switch case index.
public abstract class GameTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        // Sized to the enum's current constant count. Any ordinal not set below keeps Java's
        // default of 0.
        int[] ordinals = new int[GameType.values().length];
        // Each try catches NoSuchFieldError, raised if the named constant is absent from the enum
        // at run time. That entry is then skipped instead of failing class loading.
        try {
            ordinals[GameType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GameType.BIG_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GameType.FREERIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GameType.FREESTYLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$GameType = ordinals;
    }
}
