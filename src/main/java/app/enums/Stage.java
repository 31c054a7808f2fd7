package app.enums;

import entries.EntryList;

import factories.EnumEntriesFactory;

public enum Stage {
    FIRST,
    SECOND,
    THIRD;

    private static final EntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
