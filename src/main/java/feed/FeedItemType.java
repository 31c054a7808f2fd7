package feed;

import kotlin.enums.EnumEntries;

import k4.h_2;

public enum FeedItemType {
    NEARBY_RIDERS(1),
    SESSION(2),
    BANNER(3),
    LOADER(4);
    
    private static final EnumEntries ENTRIES = h_2.Y(values());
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
