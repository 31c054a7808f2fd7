package app.settings;

import entries.EnumEntries;
import enums.EnumEntriesFactory;

public enum Environment {
    Debug,
    Alpha,
    Release;

    private static final EnumEntries<Environment> entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries<Environment> getEntries() {
        return entries;
    }
}
