package nav;

import kotlin.enums.EnumEntriesKt;

public enum NavTab {
    FEED,
    LEADERBOARD,
    MAP,
    PROFILE;

    private static final fn.a_2 entries = EnumEntriesKt.enumEntries(values());

    public static fn.a_2 getEntries() {
        return entries;
    }
}
