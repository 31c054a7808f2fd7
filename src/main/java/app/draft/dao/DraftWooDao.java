package app.draft.dao;

import app.bindings.InsertionAdapter;
import app.bindings.DeleteAdapter;

import app.bindings.i0_2;

public final class DraftWooDao {
    public final i0_2 database;
    public final InsertionAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public DraftWooDao(i0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 14);
        this.deleteAdapter = new DeleteAdapter(this, database, 6);
    }
}
