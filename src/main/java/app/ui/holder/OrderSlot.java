/*
 * Two ordering positions, FIRST then SECOND, with an entries list built once from values().
 */
package app.ui.holder;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OrderSlot {
    FIRST,
    SECOND,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
