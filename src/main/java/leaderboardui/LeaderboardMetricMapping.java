/*
 * Maps each leaderboard metric's ordinal to a fixed branch number: HEIGHT to 1, DISTANCE_1HR to 2,
 * DAYS_KITED to 3.
 */
package leaderboardui;

import com.zalbevio.woo.data.model.LeaderboardMetricType;

public abstract class LeaderboardMetricMapping {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$LeaderboardMetricType;

    // branch index for each LeaderboardMetricType, used by switch statements
    static {
        // Sized from the live enum, so new constants get slot 0, which no case matches.
        int[] mapping = new int[LeaderboardMetricType.values().length];
        try {
            mapping[LeaderboardMetricType.HEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LeaderboardMetricType.DISTANCE_1HR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LeaderboardMetricType.DAYS_KITED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalbevio$woo$data$model$LeaderboardMetricType = mapping;
    }
}
