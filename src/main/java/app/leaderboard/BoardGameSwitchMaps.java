/*
 * Builds two lookup tables once, when the class loads. They turn a BoardType or GameType
 * constant's ordinal into a case number from 1 to 4 for switch statements. Each table has one slot
 * per enum constant, and a constant that is not listed keeps the value 0.
 */
package app.leaderboard;

import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.GameType;

public abstract class BoardGameSwitchMaps {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$BoardType;
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;

    static {
        int[] boardTypes = new int[BoardType.values().length];
        // Each assignment sits in its own try block. If a constant is absent from the enum at run
        // time, the NoSuchFieldError leaves only its slot at 0 instead of failing class loading.
        try {
            boardTypes[BoardType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            boardTypes[BoardType.TWINTIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            boardTypes[BoardType.HYDROFOIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            boardTypes[BoardType.DIRECTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$BoardType = boardTypes;
        // The GameType table follows the same pattern, so for example BIG_AIR's ordinal maps to 2
        // and FREERIDE's to 4.
        int[] gameTypes = new int[GameType.values().length];
        try {
            gameTypes[GameType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gameTypes[GameType.BIG_AIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gameTypes[GameType.FREESTYLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gameTypes[GameType.FREERIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$GameType = gameTypes;
    }
}
