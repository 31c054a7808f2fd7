package app.woo.base;

import kotlin.enums.EnumEntries;

import k4.h_2;

public enum AuthScreen {
    LOGIN,
    REGISTER,
    RECOVER_PASSWORD,
    MAIN;
    
    private static final EnumEntries ENTRIES = h_2.Y(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
