package app.jumps3;

import fn.EnumEntries;

import k4.EnumEntriesFactory;

public enum JumpViewType {
    SECTION(1),
    DETAIL(2),
    TRICK(3);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());
    private final int id;

    JumpViewType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
