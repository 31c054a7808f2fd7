/*
 * Lists the four authentication screens in a fixed order, with an entries list built once from
 * values().
 */
package app.woo.base;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AuthScreen {
    LOGIN,
    REGISTER,
    RECOVER_PASSWORD,
    MAIN;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
