/*
 * Three ordered stages, FIRST to THIRD, with an entries list built once from values().
 */
package app.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Stage {
    FIRST,
    SECOND,
    THIRD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
