/*
 * Runs a draft query and assembles DraftContainer results. Each result pairs a DraftEntity, built
 * from id, created_at, recorded_at and duration, with GPS and woo containers looked up by the
 * draft id. Kind 1 returns only the first row or null; other kinds return a list via queryDrafts.
 * Each run opens a Sentry child span when one is active, calls the database's c() before opening
 * the cursor and l() afterwards. It reads the cursor twice: once to collect ids for the DAO
 * loaders, and once to build results from the maps those loaders were given.
 */
package app.draft.dao;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import draft.DraftContainer;
import draft.DraftGpsContainer;
import draft.DraftWooContainer;
import de.DraftEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DraftQueryCallable implements Callable {
    /**
     * Kinds 0 and 1 release the query with p() after every run. Kind 2 releases it only in
     * finalize, so such a callable can be called more than once before release.
     */
    public final int kind;
    /**
     * Holds the DAO rather than the database itself. Its database field runs the queries, and its
     * loaders receive the id maps.
     */
    public final DraftRelationsDao database;
    /**
     * The query handed to the cursor call, released with p() at the point that kind dictates.
     */
    public final RoomSQLiteQuery statement;

    public DraftQueryCallable(DraftRelationsDao draftRelationsDao, RoomSQLiteQuery roomQuery, int kind) {
        this.kind = kind;
        this.database = draftRelationsDao;
        this.statement = roomQuery;
    }

    /**
     * Builds the full result list. Both branches are the same except that kind 0 releases the
     * query with p() after the cursor closes; other kinds leave that to finalize.
     */
    public final ArrayList queryDrafts() {
        ISpan acquiredSentryTransaction;
        Cursor cursor;
        switch (this.kind) {
            case 0:
                RoomSQLiteQuery query = this.statement;
                ISpan activeSpan = Sentry.getSpan();
                // Without an active Sentry span, every span call below is skipped by the null
                // checks.
                if (activeSpan != null) {
                    acquiredSentryTransaction = activeSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftDao");
                } else {
                    acquiredSentryTransaction = null;
                }
                ISpan transactionOrNull = acquiredSentryTransaction;
                RoomDatabase db = this.database.database;
                // c() is called before the cursor opens. The outer finally calls l() after the
                // cursor has been closed, on success or failure.
                db.beginTransaction();
                try {
                    cursor = DBUtil.query(db, query, true);
                    try {
                        // Column positions are resolved once by name, so the row loops read by
                        // index.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "recorded_at");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        // Two separate maps receive the same ids: one is later read for GPS
                        // containers, the other for woo containers.
                        LongSparseArray longSparseArray = new LongSparseArray();
                        LongSparseArray longSparseArray2 = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            // Rows with a NULL id add nothing to either map and later get null
                            // containers.
                            Long l = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            if (l != null) {
                                longSparseArray.put(l, null);
                            }
                            Long l2 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            if (l2 != null) {
                                longSparseArray2.put(l2, null);
                            }
                        }
                        // Rewinds to before the first row, so the second moveToNext loop starts
                        // again at row 0.
                        cursor.moveToPosition(-1);
                        // The loaders receive the maps between the two passes. The second pass
                        // reads each id back with f(null, id) and casts the result to
                        // DraftGpsContainer or DraftWooContainer.
                        this.database.loadGpsByDraftIds(longSparseArray);
                        this.database.loadWooByDraftIds(longSparseArray2);
                        // Presized to the row count. One container is added per row, including
                        // rows whose id is null.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Long l3 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            long j = cursor.getLong(columnIndexOrThrow2);
                            long j2 = cursor.getLong(columnIndexOrThrow3);
                            long j3 = cursor.getLong(columnIndexOrThrow4);
                            // A null id stays null in the entity. The id is read again from the
                            // cursor for each map lookup instead of reusing this value.
                            DraftEntity draftEntity = new DraftEntity(l3, j, j2, j3);
                            Long l4 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            DraftGpsContainer draftGpsContainer = l4 != null ? (DraftGpsContainer) longSparseArray.get(l4.longValue()) : null;
                            Long l5 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            arrayList.add(new DraftContainer(draftEntity, draftGpsContainer, l5 != null ? (DraftWooContainer) longSparseArray2.get(l5) : null));
                        }
                        // p() is reached only after every row has been built. An exception in the
                        // loop skips it, so the span gets no OK status.
                        db.setTransactionSuccessful();
                        if (transactionOrNull != null) {
                            transactionOrNull.setStatus(SpanStatus.OK);
                        }
                        // The return value is fixed before the finally blocks run. They close the
                        // cursor, release the query, call l() and finish the span, in that order.
                        return arrayList;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    db.endTransaction();
                    if (transactionOrNull != null) {
                        transactionOrNull.finish();
                    }
                }
            // Reached for every kind except 0. It runs the same steps, but its inner finally only
            // closes the cursor.
            default:
                RoomSQLiteQuery query2 = this.statement;
                ISpan activeSpan2 = Sentry.getSpan();
                if (activeSpan2 != null) {
                    acquiredSentryTransaction = activeSpan2.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftDao");
                } else {
                    acquiredSentryTransaction = null;
                }
                ISpan transactionOrNull2 = acquiredSentryTransaction;
                RoomDatabase db2 = this.database.database;
                db2.beginTransaction();
                try {
                    cursor = DBUtil.query(db2, query2, true);
                    try {
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "recorded_at");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        LongSparseArray longSparseArray3 = new LongSparseArray();
                        LongSparseArray longSparseArray4 = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            Long l6 = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            if (l6 != null) {
                                longSparseArray3.put(l6, null);
                            }
                            Long l7 = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            if (l7 != null) {
                                longSparseArray4.put(l7, null);
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.database.loadGpsByDraftIds(longSparseArray3);
                        this.database.loadWooByDraftIds(longSparseArray4);
                        ArrayList arrayList2 = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Long l8 = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            long j4 = cursor.getLong(columnIndexOrThrow6);
                            long j5 = cursor.getLong(columnIndexOrThrow7);
                            long j6 = cursor.getLong(columnIndexOrThrow8);
                            DraftEntity draftEntity2 = new DraftEntity(l8, j4, j5, j6);
                            Long l9 = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            DraftGpsContainer draftGpsContainer2 = l9 != null ? (DraftGpsContainer) longSparseArray3.get(l9.longValue()) : null;
                            Long l10 = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            arrayList2.add(new DraftContainer(draftEntity2, draftGpsContainer2, l10 != null ? (DraftWooContainer) longSparseArray4.get(l10.longValue()) : null));
                        }
                        db2.setTransactionSuccessful();
                        if (transactionOrNull2 != null) {
                            transactionOrNull2.setStatus(SpanStatus.OK);
                        }
                        return arrayList2;
                    } finally {
                        // No query.release() here: for kind 2 it happens in finalize instead.
                        cursor.close();
                    }
                } finally {
                    db2.endTransaction();
                    if (transactionOrNull2 != null) {
                        transactionOrNull2.finish();
                    }
                }
        }
    }

    /**
     * Kind 0 and the default case delegate to queryDrafts. Kind 1 inlines the same two-pass read
     * but keeps only the first row.
     */
    @Override
    public final Object call() {
        ArrayList arrayListQueryDrafts;
        Cursor cursor;
        DraftContainer draftContainer;
        switch (this.kind) {
            case 0:
                arrayListQueryDrafts = queryDrafts();
                break;
            case 1:
                RoomSQLiteQuery query = this.statement;
                ISpan acquiredSentryTransaction = null;
                ISpan activeSpan = Sentry.getSpan();
                if (activeSpan != null) {
                    acquiredSentryTransaction = activeSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftDao");
                }
                ISpan transactionOrNull = acquiredSentryTransaction;
                RoomDatabase databaseQ = this.database.database;
                databaseQ.beginTransaction();
                try {
                    cursor = DBUtil.query(databaseQ, query, true);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "recorded_at");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        LongSparseArray longSparseArray = new LongSparseArray();
                        LongSparseArray longSparseArray2 = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            Long l = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            if (l != null) {
                                longSparseArray.put(l, null);
                            }
                            Long l2 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            if (l2 != null) {
                                longSparseArray2.put(l2, null);
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.database.loadGpsByDraftIds(longSparseArray);
                        this.database.loadWooByDraftIds(longSparseArray2);
                        // moveToFirst returns false on an empty result, giving null. With several
                        // rows only the first becomes a container, although ids from all rows were
                        // passed to the loaders.
                        if (cursor.moveToFirst()) {
                            Long l3 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            long j = cursor.getLong(columnIndexOrThrow2);
                            long j2 = cursor.getLong(columnIndexOrThrow3);
                            long j3 = cursor.getLong(columnIndexOrThrow4);
                            DraftEntity draftEntity = new DraftEntity(l3, j, j2, j3);
                            Long l4 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            DraftGpsContainer draftGpsContainer = l4 != null ? (DraftGpsContainer) longSparseArray.get(l4.longValue()) : null;
                            Long l5 = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                            draftContainer = new DraftContainer(draftEntity, draftGpsContainer, l5 != null ? (DraftWooContainer) longSparseArray2.get(l5) : null);
                        } else {
                            draftContainer = null;
                        }
                        databaseQ.setTransactionSuccessful();
                        if (transactionOrNull != null) {
                            transactionOrNull.setStatus(SpanStatus.OK);
                        }
                        // As in queryDrafts, the finally blocks close the cursor, release the
                        // query, call l() and finish the span after the return value is chosen.
                        return draftContainer;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    databaseQ.endTransaction();
                    if (transactionOrNull != null) {
                        transactionOrNull.finish();
                    }
                }
            default:
                arrayListQueryDrafts = queryDrafts();
                break;
        }
        return arrayListQueryDrafts;
    }

    /**
     * Only kind 2 releases its query here, matching the queryDrafts branch that skips p(). Other
     * kinds call Object's finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 2:
                this.statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
