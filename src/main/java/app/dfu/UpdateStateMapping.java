/*
 * Maps each DfuStage ordinal to a case number from 1 to 6 for UpgradeListener.onStateChanged. A
 * stage missing at run time leaves its slot at 0, which that switch has no case for and rejects
 * with NoWhenBranchMatchedException.
 */
package app.dfu;

import app.dfu2.DfuStage;

public abstract class UpdateStateMapping {
    public static final int[] $SwitchMap$app$dfu2$DfuStage;

    static {
        int[] mapping = new int[DfuStage.values().length];
        try {
            mapping[DfuStage.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuStage.VALIDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuStage.UPLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuStage.TEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuStage.RESET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DfuStage.CONFIRM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dfu2$DfuStage = mapping;
    }
}
