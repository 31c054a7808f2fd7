package app.data.dao;

import androidx.room.RoomDatabase;
import app.util.convert.AppUtils;
import adapters.SessionAdapter;

public final class SessionDaoHelper implements SessionDao {
    public final AppUtils converters = new AppUtils();
    public final RoomDatabase database;
    public final SessionAdapter entityAdapter;

    public SessionDaoHelper(final RoomDatabase db) {
        this.database = db;
        this.entityAdapter = new SessionAdapter(this, db, 2);
    }

    public static RoomDatabase getDatabase(SessionDaoHelper dao) {
        return dao.database;
    }

    public static AppUtils getConverters(SessionDaoHelper dao) {
        return dao.converters;
    }
}
