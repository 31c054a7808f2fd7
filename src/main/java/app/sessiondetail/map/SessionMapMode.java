package app.sessiondetail.map;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum SessionMapMode {
    JUMP,
    GPS;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
