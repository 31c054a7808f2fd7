/*
 * Lists the two session pages, LIST and SAVE_DETAILS, and exposes them through an EnumEntries list
 * built once from values().
 */
package app.session.state;

import kotlin.enums.EnumEntriesKt;

public enum SessionPage {
    LIST,
    SAVE_DETAILS;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
