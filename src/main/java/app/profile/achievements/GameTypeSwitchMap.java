/*
 * Translates GameType ordinals into dense case numbers for switches: ALL is 1, BIG_AIR 2,
 * FREESTYLE 3, FREERIDE 4, and any other constant 0.
 */
package app.profile.achievements;

import com.zalbevio.woo.data.model.GameType;

public abstract class GameTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        int[] iArr = new int[GameType.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime only leaves its
        // slot at 0.
        try {
            iArr[GameType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GameType.BIG_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[GameType.FREESTYLE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[GameType.FREERIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$zalbevio$woo$data$model$GameType = iArr;
    }
}
