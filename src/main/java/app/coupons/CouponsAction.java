package app.coupons;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum CouponsAction {
    ShowConfetti,
    ShowProUnlock

    ;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesFactory.entriesOf(CouponsAction.values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
