package app.profile4;

import com.zalbevio.woo.data.model.GameType;

public abstract class StatsGameTypeMapping {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        int[] iArr = new int[GameType.values().length];
        try {
            iArr[GameType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GameType.BIG_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[GameType.FREESTYLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[GameType.FREERIDE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$zalbevio$woo$data$model$GameType = iArr;
    }
}
