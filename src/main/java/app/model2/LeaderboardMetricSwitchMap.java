/*
 * Lookup table from LeaderboardMetricType ordinals to case numbers, filled once at class load.
 */
package app.model2;

import com.zalbevio.woo.data.model.LeaderboardMetricType;

// Maps each constant's ordinal to its switch case index.
public abstract class LeaderboardMetricSwitchMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$LeaderboardMetricType;

    static {
        // Only DAYS_KITED is mapped, to 1. Every other constant's slot stays 0.
        int[] ordinals = new int[LeaderboardMetricType.values().length];
        try {
            ordinals[LeaderboardMetricType.DAYS_KITED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$LeaderboardMetricType = ordinals;
    }
}
