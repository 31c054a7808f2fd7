package map;

import enums.EnumEntries;

import support.EnumEntriesFactory;

public enum MapMode {
    STATIC,
    LIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
