/*
 * Base for one migration step. Subclasses implement run as a suspending call and record which
 * MigrationStep they carry out.
 */
package app.migration;

import kotlin.coroutines.Continuation;

public abstract class MigrationTask {
    public final MigrationStep step;

    public abstract Object run(Continuation continuation);

    public MigrationTask(MigrationStep step) {
        this.step = step;
    }
}
