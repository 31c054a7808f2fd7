/*
 * Maps each Sport ordinal to a fixed case number (KITE 1, WAKE 2, SNOW 3) for switch statements;
 * any other ordinal stays 0. Each store skips a constant that is missing at runtime.
 */
package app.repository;

import com.zalbevio.woo.data.model.Sport;

public abstract class SportSwitchMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$Sport;

    static {
        int[] is = new int[Sport.values().length];
        try {
            is[Sport.KITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Sport.WAKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Sport.SNOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$Sport = is;
    }
}
