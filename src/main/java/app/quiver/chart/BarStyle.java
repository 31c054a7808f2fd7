package app.quiver.chart;

import entries.EnumEntries;

import enums.EnumEntriesFactory;

public enum BarStyle {
    DEFAULT,
    FILLED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
