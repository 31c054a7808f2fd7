/*
 * The two map modes, STATIC and LIVE. getEntries returns the cached list of both, in declaration
 * order.
 */
package map;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MapMode {
    STATIC,
    LIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
