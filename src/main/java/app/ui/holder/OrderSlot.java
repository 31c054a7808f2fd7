package app.ui.holder;

import fn.a_2;

import kotlin.enums.EnumEntriesKt;

public enum OrderSlot {
    FIRST,
    SECOND,
    ;

    private static final a_2 entries = EnumEntriesKt.enumEntries(values());

    public static a_2 getEntries() {
        return entries;
    }
}
