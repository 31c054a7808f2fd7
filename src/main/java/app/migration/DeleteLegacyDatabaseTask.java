package app.migration;

import android.app.Application;

import app.core.Checks;

import collections.CollectionUtilsKt;

import coroutines.Continuation;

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
        Checks.checkNotNullExpressionValue(databaseList, "databaseList(...)");
        if (CollectionUtilsKt.contains("woo.db", databaseList)) {
            deleteDatabase = application.deleteDatabase("woo.db");
        } else {
            deleteDatabase = true;
        }
        return Boolean.valueOf(deleteDatabase);
    }
}
