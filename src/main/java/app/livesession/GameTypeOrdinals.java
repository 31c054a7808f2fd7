/*
 * Builds, once at class load, a table from each GameType ordinal to a case number. BIG_AIR maps to
 * 1, FREESTYLE to 2, and every other constant to 0.
 */
package app.livesession;

import com.zalbevio.woo.data.model.GameType;

// Maps GameType ordinals to the case numbers used in switch statements.
public abstract class GameTypeOrdinals {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        int[] iArr = new int[GameType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the remaining entries
        // still get filled.
        try {
            iArr[GameType.BIG_AIR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GameType.FREESTYLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$zalbevio$woo$data$model$GameType = iArr;
    }
}
