package feed.ui;

import enums.EnumEntryList;
import factory.EnumEntriesFactory;

public enum SectionType {
    SECTION(1),
    HASHTAG(2);
    
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.enumEntries(values());
    private final int id;

    SectionType(int id) {
        this.id = id;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
