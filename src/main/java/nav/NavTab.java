/*
 * The four navigation tabs; entries holds them in declaration order as a list built once at class
 * load.
 */
package nav;

import kotlin.enums.EnumEntriesKt;

public enum NavTab {
    FEED,
    LEADERBOARD,
    MAP,
    PROFILE;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
