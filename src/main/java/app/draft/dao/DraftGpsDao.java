/*
 * Holds a Room database together with an insertion adapter and a delete adapter, both built over
 * that database and this object and chosen by integer codes.
 */
package app.draft.dao;

import app.bindings.InsertionAdapter;
import app.bindings.DeleteAdapter;

import androidx.room.RoomDatabase;

public final class DraftGpsDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public DraftGpsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 12);
        this.deleteAdapter = new DeleteAdapter(this, database, 5);
    }
}
