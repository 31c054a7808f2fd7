/*
 * Maps each ThroneTitle ordinal to a case number from 1 to 4 for switch statements. A constant
 * that cannot be resolved at runtime leaves its slot at 0.
 */
package app.feature;

public abstract class ThroneTitleOrdinals {
    public static final int[] $SwitchMap$app$feature$ThroneTitle;

    static {
        // The array is sized to the current enum, so its indexes match ordinals at run time.
        int[] ordinals = new int[ThroneTitle.values().length];
        try {
            ordinals[ThroneTitle.MAYOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThroneTitle.KING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThroneTitle.QUEEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThroneTitle.CONQUEROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feature$ThroneTitle = ordinals;
    }
}
