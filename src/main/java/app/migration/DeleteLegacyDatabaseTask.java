/*
 * Migration step M04, which removes the app's legacy "woo.db" database. Its run method finishes
 * without suspending and returns a Boolean that says whether the database is gone.
 */
package app.migration;

import android.app.Application;



import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class DeleteLegacyDatabaseTask extends MigrationTask {
    public final Application application;

    public DeleteLegacyDatabaseTask(Application application) {
        super(MigrationStep.M04_DeleteLegacyDatabase);
        this.application = application;
    }

    @Override
    public final Object run(Continuation continuation) {
        boolean deleteDatabase;
        Application application = this.application;
        String[] databaseList = application.databaseList();
        Intrinsics.checkNotNullExpressionValue(databaseList, "databaseList(...)");
        if (ArraysKt.contains(databaseList, "woo.db")) {
            deleteDatabase = application.deleteDatabase("woo.db");
        } else {
            // A database that is not in the list counts as success, so running the step again
            // after a delete still returns true. Otherwise the result is the success flag from
            // deleteDatabase.
            deleteDatabase = true;
        }
        return Boolean.valueOf(deleteDatabase);
    }
}
