package app.repository;

import app.model2.LeaderboardType;

public abstract class LeaderboardTypeSwitchMap {
    public static final int[] $SwitchMap$qd$LeaderboardType;

    static {
        int[] is = new int[LeaderboardType.values().length];
        try {
            is[LeaderboardType.RIDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeaderboardType.JUMPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeaderboardType.LEADERBOARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$qd$LeaderboardType = is;
    }
}
