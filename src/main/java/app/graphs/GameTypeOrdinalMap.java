/*
 * Builds a table from GameType ordinals to small case numbers, mapping BIG_AIR to 1 and FREERIDE
 * to 2, so a switch can branch on them.
 */
package app.graphs;

import com.zalbevio.woo.data.model.GameType;

public abstract class GameTypeOrdinalMap {
    // Maps GameType ordinals to switch case labels.
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        // The table has one slot per constant, and slots not set below stay 0, which matches no
        // case.
        int[] map = new int[GameType.values().length];

        // Each entry is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            map[GameType.BIG_AIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[GameType.FREERIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$zalbevio$woo$data$model$GameType = map;
    }
}
