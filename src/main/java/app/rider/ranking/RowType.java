/*
 * Row kinds of the rider list, with the int ids the adapter returns as view types: USER is 1 and
 * LOADER is 2.
 */
package app.rider.ranking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RowType {
    USER(1), LOADER(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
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
