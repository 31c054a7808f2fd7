/*
 * Lists the two section row kinds: SECTION with id 1 and HASHTAG with id 2. getEntries returns
 * both in declaration order.
 */
package feed.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionType {
    SECTION(1),
    HASHTAG(2);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    SectionType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
