/*
 * Gives COMMUNITY the case number 1 and FOLLOWING the number 2; every other constant keeps 0.
 */
package app.feature.nearby;

import com.zalbevio.woo.data.model.FilterTargetType;

// Ordinal lookup table used by switches over FilterTargetType
public abstract class FilterTargetMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$FilterTargetType;

    static {
        int[] mapping = new int[FilterTargetType.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError, which is swallowed
        // so the other entries still load.
        try {
            mapping[FilterTargetType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterTargetType.FOLLOWING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$FilterTargetType = mapping;
    }
}
