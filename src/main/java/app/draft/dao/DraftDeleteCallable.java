/*
 * Runs a statement parameterised by one draft id through one of three DAOs, chosen by kind. Kind 0
 * uses DraftRelationsDao's wooLoader, kind 1 uses DraftGpsDao's deleteAdapter, and any other kind
 * uses DraftWooDao's deleteAdapter. Each path opens an optional Sentry child span, takes a
 * statement from the DAO's pool, and runs it between the database's c() and l() calls. The
 * statement then goes back to the pool. call() only delegates to deleteRecord.
 */
package app.draft.dao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;

public final class DraftDeleteCallable implements Callable {
    /**
     * Decides which DAO class target is cast to. A kind that does not match target's actual class
     * throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;
    public final long draftId;

    public DraftDeleteCallable(Object owner, int kind, long draftId) {
        this.kind = kind;
        this.target = owner;
        this.draftId = draftId;
    }

    public final Unit deleteRecord() {
        Unit unit;
        switch (this.kind) {
            case 0:
                ISpan acquiredSentryTransaction;
                // Sentry.getSpan returns the current span or null. Without a current span no child
                // is created, and the null checks below skip all span work.
                ISpan activeSpan = Sentry.getSpan();
                if (activeSpan != null) {
                    acquiredSentryTransaction = activeSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftDao");
                } else {
                    acquiredSentryTransaction = null;
                }
                ISpan transactionOrNull = acquiredSentryTransaction;
                SharedSQLiteStatement statementPool = ((DraftRelationsDao) this.target).wooLoader;
                // The statement is taken from the DAO's pool and given the draft id at position 1.
                // The outer finally hands it back with m(), even when the database calls throw.
                SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindLong(1, this.draftId);
                try {
                    ((DraftRelationsDao) this.target).database.beginTransaction();
                    // c() runs before execution, and l() runs in the inner finally, so l() is
                    // called whether J() or p() succeed or throw.
                    try {
                        statement.executeUpdateDelete();
                        ((DraftRelationsDao) this.target).database.setTransactionSuccessful();
                        // OK status is set only after both J() and p() return. A failed run still
                        // finishes the span, but without an OK status.
                        if (transactionOrNull != null) {
                            transactionOrNull.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((DraftRelationsDao) this.target).database.endTransaction();
                        if (transactionOrNull != null) {
                            transactionOrNull.finish();
                        }
                    }
                    unit = Unit.INSTANCE;
                } finally {
                    statementPool.release(statement);
                }
                break;
            // Same sequence for DraftGpsDao; the span description names that DAO class.
            case 1:
                ISpan acquiredSentryTransaction2;
                ISpan activeSpan2 = Sentry.getSpan();
                if (activeSpan2 != null) {
                    acquiredSentryTransaction2 = activeSpan2.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftGpsDao");
                } else {
                    acquiredSentryTransaction2 = null;
                }
                ISpan transactionOrNull2 = acquiredSentryTransaction2;
                SharedSQLiteStatement statementPool2 = ((DraftGpsDao) this.target).deleteAdapter;
                SupportSQLiteStatement statement2 = statementPool2.acquire();
                statement2.bindLong(1, this.draftId);
                try {
                    ((DraftGpsDao) this.target).database.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        ((DraftGpsDao) this.target).database.setTransactionSuccessful();
                        if (transactionOrNull2 != null) {
                            transactionOrNull2.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((DraftGpsDao) this.target).database.endTransaction();
                        if (transactionOrNull2 != null) {
                            transactionOrNull2.finish();
                        }
                    }
                    unit = Unit.INSTANCE;
                } finally {
                    statementPool2.release(statement2);
                }
                break;
            // Every kind other than 0 and 1 lands here and uses DraftWooDao.
            default:
                ISpan acquiredSentryTransaction3;
                ISpan activeSpan3 = Sentry.getSpan();
                if (activeSpan3 != null) {
                    acquiredSentryTransaction3 = activeSpan3.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftWooDao");
                } else {
                    acquiredSentryTransaction3 = null;
                }
                ISpan transactionOrNull3 = acquiredSentryTransaction3;
                SharedSQLiteStatement statementPool3 = ((DraftWooDao) this.target).deleteAdapter;
                SupportSQLiteStatement statement3 = statementPool3.acquire();
                statement3.bindLong(1, this.draftId);
                try {
                    ((DraftWooDao) this.target).database.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        ((DraftWooDao) this.target).database.setTransactionSuccessful();
                        if (transactionOrNull3 != null) {
                            transactionOrNull3.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((DraftWooDao) this.target).database.endTransaction();
                        if (transactionOrNull3 != null) {
                            transactionOrNull3.finish();
                        }
                    }
                    unit = Unit.INSTANCE;
                } finally {
                    statementPool3.release(statement3);
                }
        }
        return unit;
    }

    /**
     * All three branches make the same call. The method returns Unit.INSTANCE directly, which is the same
     * value deleteRecord yields on success.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                deleteRecord();
                break;
            case 1:
                deleteRecord();
                break;
            default:
                deleteRecord();
                break;
        }
        return Unit.INSTANCE;
    }
}
