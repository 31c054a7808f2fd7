package app.rider.ranking;

import enums.EnumEntries;
import enumutil.EnumEntriesFactory;

public enum RowType {
    USER(1), LOADER(2);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
    private final int id;

    RowType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}
