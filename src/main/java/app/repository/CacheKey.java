package app.repository;

import app.util.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

public enum CacheKey {
    DraftSpot("draft_spot"),
    DraftQuiverSetup("draft_quiver_setup"),
    DraftBoardType("draft_board_type"),
    Beacon("beacon"),
    Ride("ride");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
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
