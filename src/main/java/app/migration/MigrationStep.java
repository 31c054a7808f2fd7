/*
 * Lists the migration steps, each with a fixed number from 1 to 5 that getNumber returns.
 * Declaration order and numbers rise together, so ordinal() + 1 equals the number.
 */
package app.migration;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MigrationStep {
    M01_LegacyPreferenceBeaconAndRideToNew(1),
    M02_LegacyPreferenceDraftsToPersistentDatabase(2),
    M03_LegacyDatabaseDraftsToPersistentDatabase(3),
    M04_DeleteLegacyDatabase(4),
    M05_SharedToken(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int number;

    MigrationStep(int number) {
        this.number = number;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNumber() {
        return this.number;
    }
}
