/*
 * Lists the four achievement item kinds. Each has a fixed numeric id from 1 to 4, which getId
 * returns, and getEntries gives them in declaration order.
 */
package achievement.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AchievementType {
    MILESTONE(1),
    NEXT_MILESTONE(2),
    BADGE(3),
    LOCK(4);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    AchievementType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
