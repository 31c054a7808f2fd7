package app.quiver.selectkite;

import enumsupport.EnumEntriesFactory;

import enums.EnumEntries;

public enum SearchKey {
    BRAND,
    MODEL;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
