/*
 * Bundles a source and a target signal repository with the fixed, ordered list of migration tasks
 * that move data between them.
 */
package app.migration;

import app.core.DeviceSignalRepository;

import java.util.List;

import app.network.ErrorParser;

public final class MigrationPlan {
    public final DeviceSignalRepository source;
    public final List steps;
    public final DeviceSignalRepository target;

    public MigrationPlan(DeviceSignalRepository source, DeviceSignalRepository target, LegacyPreferenceBeaconRideMigration legacyPreferenceBeaconRideMigration, LegacyPreferenceDraftsMigration legacyPreferenceDraftsMigration, LegacyDatabaseDraftsMigration legacyDatabaseDraftsMigration, DeleteLegacyDatabaseTask deleteLegacyDatabaseTask) {
        this.source = source;
        this.target = target;
        // steps keeps exactly the order of this array: beacon and ride preferences, preference
        // drafts, database drafts, and legacy database deletion last, after both draft migrations.
        this.steps = ErrorParser.asList(new MigrationTask[]{legacyPreferenceBeaconRideMigration, legacyPreferenceDraftsMigration, legacyDatabaseDraftsMigration, deleteLegacyDatabaseTask});
    }
}
