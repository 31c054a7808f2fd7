/*
 * Case 0 of the merged open-helper delegate: the WorkManager database. WorkManager builds its own
 * database with its own delegate, so no database of this project is built with id 0; this type
 * only gives that branch the members it names.
 */
package work.db.migration;

import app.bindings.AppDatabase;

public abstract class WorkDatabase_Impl extends AppDatabase {
    public static int v;
}
