/*
 * Lists the three row kinds the jump adapter shows, each with the view-type id RecyclerView
 * receives; the adapter uses 0 for anything else.
 */
package app.jumps3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum JumpViewType {
    SECTION(1),
    DETAIL(2),
    TRICK(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    JumpViewType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
