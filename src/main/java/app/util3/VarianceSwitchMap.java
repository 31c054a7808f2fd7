/*
 * Maps each Variance ordinal to a fixed case number: INVARIANT 1, IN 2, OUT 3. Each try catches
 * NoSuchFieldError, so a missing constant leaves its slot at 0.
 */
package app.util3;

import app.meta.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$qn$x_2;

    static {
        int[] ordinals = new int[Variance.values().length];
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$qn$x_2 = ordinals;
    }
}
