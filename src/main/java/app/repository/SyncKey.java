/*
 * Single-entry enum for the stored key of the last ride sync; both getters return the same string,
 * "ride_last_sync".
 */
package app.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncKey {
    RideLastSync("ride_last_sync");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    SyncKey(final String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The stored key's name, as the ride's location sync reads it. */
    public final String getKey() {
        return this.key;
    }

    /**
     * Returns the same value as getKey.
     */
    public final String getKey$app_release() {
        return this.key;
    }
}
