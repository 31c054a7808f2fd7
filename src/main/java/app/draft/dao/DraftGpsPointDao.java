package app.draft.dao;

import app.bindings.InsertionAdapter;

import app.bindings.i0_2;

public final class DraftGpsPointDao {
    public final i0_2 database;
    public final InsertionAdapter insertAdapter;

    public DraftGpsPointDao(i0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 13);
    }
}
