/*
 * Holds a Room database and one insertion adapter built over it; DraftGpsPointWriter uses both for
 * its transactions and inserts.
 */
package app.draft.dao;

import app.bindings.InsertionAdapter;

import androidx.room.RoomDatabase;

public final class DraftGpsPointDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;

    public DraftGpsPointDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 13);
    }
}
