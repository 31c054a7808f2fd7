/*
 * Builds a table from GameType ordinal to a case number (BIG_AIR 1, FREESTYLE 2, FREERIDE 3) for
 * switch statements; a constant that is absent or not listed stays 0.
 */
package app.review;

import com.zalbevio.woo.data.model.GameType;

public abstract class GameTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        int[] is = new int[GameType.values().length];
        try {
            is[GameType.BIG_AIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameType.FREESTYLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameType.FREERIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$GameType = is;
    }
}
