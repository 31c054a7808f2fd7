/*
 * Lookup table from GameType ordinal to a 1-based case number, used by switch statements over
 * GameType.
 */
package app.ui.holder;

import com.zalbevio.woo.data.model.GameType;

public abstract class GameTypeMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        int[] map = new int[GameType.values().length];
        // Each entry sits in its own try, so a constant missing at runtime is skipped and keeps 0,
        // which matches no case.
        try {
            map[GameType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GameType.BIG_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GameType.FREERIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[GameType.FREESTYLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$GameType = map;
    }
}
