/*
 * Maps each MapRoute ordinal to a fixed case number (RIDERS 1, JUMPS 2, LEADERBOARD 3) for switch
 * statements; any other ordinal stays 0. Each store skips a constant that is missing at runtime.
 */
package app.repository;

import app.model2.MapRoute;

public abstract class LeaderboardTypeSwitchMap {
    public static final int[] $SwitchMap$qd$LeaderboardType;

    static {
        int[] is = new int[MapRoute.values().length];
        try {
            is[MapRoute.RIDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MapRoute.JUMPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MapRoute.LEADERBOARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$qd$LeaderboardType = is;
    }
}
