/*
 * Enumerates list row kinds, each carrying a fixed numeric id from 1 to 3 that differs from its
 * ordinal, which starts at 0.
 */
package app.list;

import kotlin.enums.EnumEntries;


import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ListItemViewType {
    SECTION(1),
    KITE_PROPERTY(2),
    ACTION(3);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int id;

    ListItemViewType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
