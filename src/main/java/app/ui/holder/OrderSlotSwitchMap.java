/*
 * Maps OrderSlot ordinals to switch case numbers: FIRST gets 1, and SECOND stays 0 and falls to
 * the default branch.
 */
package app.ui.holder;

public abstract class OrderSlotSwitchMap {
    public static final int[] $SwitchMap$app$ui$holder$OrderSlot;

    static {
        int[] iArr = new int[OrderSlot.values().length];
        try {
            iArr[OrderSlot.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$holder$OrderSlot = iArr;
    }
}
