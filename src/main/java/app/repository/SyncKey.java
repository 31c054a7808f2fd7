package app.repository;

import app.util.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

public enum SyncKey {
    RideLastSync("ride_last_sync");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
    private final String key;

    SyncKey(final String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey$app_release() {
        return this.key;
    }
}
