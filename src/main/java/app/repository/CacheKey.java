/*
 * Lists the cached entries, each holding the string name of its stored preference; CacheRepository
 * builds a string preference key from that name when it observes or saves.
 */
package app.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CacheKey {
    DraftSpot("draft_spot"),
    DraftQuiverSetup("draft_quiver_setup"),
    DraftBoardType("draft_board_type"),
    Beacon("beacon"),
    Ride("ride");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    CacheKey(final String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey$app_release() {
        return this.key;
    }
}
