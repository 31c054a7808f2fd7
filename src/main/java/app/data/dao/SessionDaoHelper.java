/*
 * Gives the sessions table a suspending read and a blocking clear through Room. selectDrafts hands
 * a query over every session row to CoroutinesRoom, which finishes through the caller's
 * continuation. clearAll runs the adapter's prepared statement inside a transaction on the calling
 * thread.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import app.db.tasks.DatabaseTask;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.util.convert.AppUtils;
import adapters.SessionAdapter;

public final class SessionDaoHelper implements SessionDao {
    public final AppUtils converters = new AppUtils();
    public final RoomDatabase database;
    public final SessionAdapter entityAdapter;

    public SessionDaoHelper(final RoomDatabase db) {
        this.database = db;
        // The adapter is bound to this DAO and the same database, and it owns the statement that
        // clearAll borrows and must give back.
        this.entityAdapter = new SessionAdapter(this, db, 2);
    }

    public static RoomDatabase getDatabase(SessionDaoHelper dao) {
        return dao.database;
    }

    public static AppUtils getConverters(SessionDaoHelper dao) {
        return dao.converters;
    }

    @Override
    public final Object selectDrafts(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions", 0);
        // false runs the read outside a transaction, and the cancellation signal lets Room stop
        // the query if the coroutine is cancelled; the result is either the task's value or the
        // suspension marker.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseTask(4, this, query), continuation);
    }

    @Override
    public final void clearAll() {
        SupportSQLiteStatement statement = entityAdapter.acquire();
        // Throws if the thread is inside a coroutine transaction, before any transaction is opened
        // here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls the statement's change back, and the
            // statement is released either way so the adapter can hand it out again.
            database.endTransaction();
            entityAdapter.release(statement);
        }
    }
}
