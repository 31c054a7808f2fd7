/*
 * Holds the resume point of migrateRideSession, keeping the resumed value in result, a label in
 * state, and the migration it belongs to. On invokeSuspend it sets the sign bit of state, leaves
 * the lower bits as they are, and re-enters migrateRideSession with itself.
 */
package app.migration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RideSessionContinuation extends ContinuationImpl {
    public LegacyPreferenceBeaconRideMigration currentMigration;
    public Object result;
    public final LegacyPreferenceBeaconRideMigration migration;
    public int state;

    public RideSessionContinuation(LegacyPreferenceBeaconRideMigration migration, Continuation continuation) {
        super(continuation);
        this.migration = migration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.migration.migrateRideSession(this);
    }
}
