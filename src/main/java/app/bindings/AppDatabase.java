/*
 * The base of the app's Room databases (cache, persistent, woo.db) as their shared open-helper
 * delegate reaches them: the callbacks list, the connection slot and the tracker start that the
 * generated onOpen uses, under the names work.db.migration.SchemaOpenHelperDelegate reads.
 */
package app.bindings;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class AppDatabase extends RoomDatabase {
    /** The callbacks the builder registered; null until the database is initialised. */
    public List<? extends RoomDatabase.Callback> callbacks;
    /** The open connection, set by the delegate's onOpen. */
    public SupportSQLiteDatabase supportDatabase;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.callbacks = mCallbacks;
    }

    /** Takes the opened connection as the database's own and starts its invalidation tracker. */
    public final void initTracker(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** Deletes every row of the given tables in one transaction, as a generated clearAllTables does. */
    protected final void clearTables(String... tables) {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}
