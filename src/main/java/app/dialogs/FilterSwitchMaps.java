/*
 * Builds two lookup tables, indexed by enum ordinal, that turn constants into small case numbers
 * for switch statements. Constants without an entry keep the default 0. Each store is wrapped in a
 * NoSuchFieldError catch, so a missing constant leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.dialogs;

import com.zalbevio.woo.data.model.FilterTargetType;

import com.zalbevio.woo.data.model.enums.QuiverModelType;

public abstract class FilterSwitchMaps {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$FilterTargetType;
    public static final int[] $SwitchMap$app$model$LeaderboardSort;

    static {
        // Sized from values(), so every ordinal of the current enum is a valid index: COMMUNITY
        // maps to 1, FOLLOWING to 2.
        int[] targetTypeMap = new int[FilterTargetType.values().length];
        try {
            targetTypeMap[FilterTargetType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetTypeMap[FilterTargetType.FOLLOWING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$FilterTargetType = targetTypeMap;
        // KITE maps to 1 and WING to 2; every other QuiverModelType ordinal stays 0.
        int[] sortMap = new int[QuiverModelType.values().length];
        try {
            sortMap[QuiverModelType.KITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[QuiverModelType.WING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$LeaderboardSort = sortMap;
    }
}
