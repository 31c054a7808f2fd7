package app.data.dao;

import database.AppDatabase;
import app.util.convert.AppUtils;
import adapters.SessionAdapter;

public final class SessionDaoHelper implements SessionDao {
    public final AppUtils converters = new AppUtils();
    public final AppDatabase database;
    public final SessionAdapter entityAdapter;

    public SessionDaoHelper(final AppDatabase db) {
        this.database = db;
        this.entityAdapter = new SessionAdapter(this, db, 2);
    }

    public static AppDatabase getDatabase(SessionDaoHelper dao) {
        return dao.database;
    }

    public static AppUtils getConverters(SessionDaoHelper dao) {
        return dao.converters;
    }
}
