/*
 * Stores User records through Room inside a transaction. The constructor builds the insertion
 * adapter that saveUser uses, and also a StatementAdapter that it does not keep. saveUser checks
 * it is not inside a suspending transaction, wraps the insert in begin and end transaction calls,
 * and reports the work as a Sentry child span when a parent span exists. insert simply forwards to
 * saveUser.
 */
package app.data.dao;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import app.bindings.InsertionAdapter;
import adapters.StatementAdapter;

import androidx.room.RoomDatabase;

import app.util.convert.AppUtils;

import app.model2.User;

public final class UserDaoImpl implements UserDao {
    public final InsertionAdapter insertionAdapter;
    public final AppUtils converters = new AppUtils();
    public final RoomDatabase database;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 9);
        new StatementAdapter(this, database, 3);
    }

    public final void saveUser(final User user) {
        final ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.UserDao") : null;
        // The check comes before beginTransaction, so a failed check throws before any transaction
        // is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(user);
            // The transaction is marked successful only after insert returns. If insert throws,
            // endTransaction in the finally block closes the transaction without that mark, and
            // the span is finished without an OK status.
            this.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /** Stores the loaded user, as saveUser does. */
    public final void insert(final User user) {
        saveUser(user);
    }
}
