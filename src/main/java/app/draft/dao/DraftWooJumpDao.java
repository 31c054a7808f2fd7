/*
 * Holds a Room database, an insertion adapter built over it, and its own AppUtils instance;
 * DraftWooJumpWriter uses the database and the adapter.
 */
package app.draft.dao;

import app.bindings.InsertionAdapter;
import app.util.convert.AppUtils;

import androidx.room.RoomDatabase;

public final class DraftWooJumpDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final AppUtils resultCache = new AppUtils();

    public DraftWooJumpDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 15);
    }
}
