/*
 * The two one-off actions the coupons screen reacts to; ENTRIES holds the values as EnumEntries.
 */
package app.coupons;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CouponsAction {
    ShowConfetti,
    ShowProUnlock

    ;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(CouponsAction.values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
