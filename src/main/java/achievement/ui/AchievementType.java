package achievement.ui;

import enums.EnumEntryList;
import factory.EnumEntriesFactory;

public enum AchievementType {
    MILESTONE(1),
    NEXT_MILESTONE(2),
    BADGE(3),
    LOCK(4);
    
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.enumEntries(values());
    private final int id;

    AchievementType(int id) {
        this.id = id;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
