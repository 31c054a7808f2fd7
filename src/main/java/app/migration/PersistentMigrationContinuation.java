/*
 * Holds the resume point of the database drafts migration's run coroutine, keeping the resumed
 * value in result, a label in state, and the migration it belongs to. On invokeSuspend it sets the
 * sign bit of state and re-enters run with itself.
 */
package app.migration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PersistentMigrationContinuation extends ContinuationImpl {
    public LegacyDatabaseDraftsMigration currentMigration;
    public Object result;
    public final LegacyDatabaseDraftsMigration migration;
    public int state;

    public PersistentMigrationContinuation(LegacyDatabaseDraftsMigration migration, Continuation continuation) {
        super(continuation);
        this.migration = migration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.migration.run(this);
    }
}
