package app.draft.dao;

import app.bindings.InsertionAdapter;
import app.util.convert.AppUtils;

import app.bindings.i0_2;

public final class DraftWooJumpDao {
    public final i0_2 database;
    public final InsertionAdapter insertAdapter;
    public final AppUtils resultCache = new AppUtils();

    public DraftWooJumpDao(i0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 15);
    }
}
