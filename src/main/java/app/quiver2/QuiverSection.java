/*
 * Quiver list sections with stable ids 1 to 4, separate from their ordinals 0 to 3; getEntries
 * returns one list built once from values().
 */
package app.quiver2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuiverSection {
    BANNER(1),
    SECTION(2),
    ACTIVE(3),
    RETIRED(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    QuiverSection(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
