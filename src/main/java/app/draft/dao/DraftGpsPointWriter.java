/*
 * Runs one batch write against the draft GPS point table as a Callable: it either hands the whole
 * list to the DAO's insertion adapter or deletes the rows whose id is in the list. The operation
 * code and the list are fixed at construction. call() delegates to execute(), which wraps the work
 * in a database transaction and, when a Sentry span is active, a child span. That span is marked
 * OK only on success and is finished in either case.
 */
package app.draft.dao;

import util.PrimitiveHash;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All three fields are final, so calling call() again repeats the same write on the same list
 * object.
 */
public final class DraftGpsPointWriter implements Callable {

    // operation 0 inserts the points, any other value deletes them by id
    public final Unit execute() {
        switch (this.operation) {
            case 0:
                {
                    // Sentry.getSpan() returns null when no span is active, so the child span is
                    // optional and every later use of it is null-guarded.
                    final ISpan _sentrySpan = Sentry.getSpan();
                    ISpan _sentryChildSpan = null;
                    if (_sentrySpan != null) {
                      _sentryChildSpan = _sentrySpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftGpsPointDao");
                    }
                    // The insert runs inside a transaction so a failure part-way through the list
                    // keeps none of it: if setTransactionSuccessful() is not reached,
                    // endTransaction() in the finally block rolls the work back.
                    this.dao.database.beginTransaction();
                    try {
                        this.dao.insertAdapter.insert(this.ids);
                        this.dao.database.setTransactionSuccessful();
                        if (_sentryChildSpan != null) { _sentryChildSpan.setStatus(SpanStatus.OK); }
                        return Unit.INSTANCE;
                    } finally {
                        // endTransaction() runs on both the success and the exception path; the
                        // span is finished after it, so the span's duration includes the commit.
                        this.dao.database.endTransaction();
                        if (_sentryChildSpan != null) { _sentryChildSpan.finish(); }
                    }
                }
            default:
                {
                    final ISpan _sentrySpan = Sentry.getSpan();
                    ISpan _sentryChildSpan = null;
                    if (_sentrySpan != null) {
                      _sentryChildSpan = _sentrySpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftGpsPointDao");
                    }
                    // One placeholder per list element; for example, three ids give "DELETE FROM
                    // drafts_gps_points WHERE id IN (?,?,?)".
                    final StringBuilder _stringBuilder = PrimitiveHash.newBuilder("DELETE FROM drafts_gps_points WHERE id IN (");
                    final int _inputSize = this.ids.size();
                    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                    _stringBuilder.append(")");
                    final String _sql = _stringBuilder.toString();
                    // The statement is compiled before the transaction opens; only its execution
                    // is inside it.
                    final SupportSQLiteStatement _stmt = this.dao.database.compileStatement(_sql);
                    // Bind indexes start at 1, so the element at list position k goes to index
                    // k+1. A null element is bound as NULL, and under IN that matches no row.
                    int _argIndex = 1;
                    for (Long _item : (List<Long>) this.ids) {
                        if (_item == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindLong(_argIndex, _item);
                        }
                        _argIndex++;
                    }
                    this.dao.database.beginTransaction();
                    try {
                        // The row count returned by executeUpdateDelete() is not used; the method
                        // returns Unit.
                        _stmt.executeUpdateDelete();
                        this.dao.database.setTransactionSuccessful();
                        if (_sentryChildSpan != null) { _sentryChildSpan.setStatus(SpanStatus.OK); }
                        return Unit.INSTANCE;
                    } finally {
                        this.dao.database.endTransaction();
                        if (_sentryChildSpan != null) { _sentryChildSpan.finish(); }
                    }
                }
        }
    }

    @Override
    public final Object call() {
        // Both branches run execute() and return Unit.INSTANCE, so the operation code matters only
        // inside execute().
        switch (this.operation) {
            case 0:
                {
                    execute();
                    return Unit.INSTANCE;
                }
            default:
                {
                    execute();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * 0 selects insert; every other value selects delete by id.
     */
    public final int operation;
    public final DraftGpsPointDao dao;
    /**
     * Raw list: for inserts it is passed as-is to the insertion adapter, and for deletes each
     * element is read as a Long id.
     */
    public final List ids;

    /**
     * The list is stored by reference, not copied, so changes made to it before call() runs change
     * what is written.
     */
    public DraftGpsPointWriter(DraftGpsPointDao dao, ArrayList arrayList, int i) {
        this.operation = i;
        this.dao = dao;
        this.ids = arrayList;
    }
}
