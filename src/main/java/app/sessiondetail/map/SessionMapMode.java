/*
 * Two map modes, jump and GPS, with their entries list built once and shared.
 */
package app.sessiondetail.map;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SessionMapMode {
    JUMP,
    GPS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
