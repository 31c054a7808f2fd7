/*
 * Four feed row kinds, each with a fixed integer id used as the RecyclerView view type; the ids
 * must stay distinct.
 */
package feed;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FeedItemType {
    NEARBY_RIDERS(1),
    SESSION(2),
    BANNER(3),
    LOADER(4);
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    FeedItemType(int i) {
        this.id = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
