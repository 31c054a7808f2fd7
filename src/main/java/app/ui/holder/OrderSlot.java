package app.ui.holder;

import fn.a_2;

import k4.h_2;

public enum OrderSlot {
    FIRST,
    SECOND,
    ;

    private static final a_2 entries = h_2.Y(values());

    public static a_2 getEntries() {
        return entries;
    }
}
