/*
 * Coroutine body that deletes the row matching userId through the owner's UserStatements: it
 * borrows the shared delete statement, binds the id, runs it in a Room transaction and releases
 * the statement, recording the work in a Sentry child span when a span is active. It does all of
 * this synchronously and returns Unit.
 */
package app.repository;

import app.data.dao.UserStatements;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.sentry.SpanStatus;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Удаляет запись пользователя из UserDetailsSmallDao по идентификатору.
 */
public final class UserDetailsDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Владелец задачи. */
    public final UserRepository owner;

    /** Идентификатор удаляемой записи. */
    public final String userId;

    public UserDetailsDeleteTask(UserRepository owner, String userId, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserDetailsDeleteTask(this.owner, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UserDetailsDeleteTask task = (UserDetailsDeleteTask) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UserStatements statements = this.owner.preferences;
        // Calling getClass throws NullPointerException at this point if owner.preferences is null.
        statements.getClass();
        io.sentry.ISpan parentSpan = io.sentry.Sentry.getSpan();
        io.sentry.ISpan span = null;
        // A child span is opened only under an active span; with none, every span call below is
        // skipped.
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.UserDetailsSmallDao");
        }
        RoomDatabase database = statements.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = statements.deleteByIdStatement;
        SupportSQLiteStatement prepared = statement.acquire();
        String id = this.userId;
        if (id == null) {
            // The id is bound to parameter 1; a null id binds SQL NULL instead of a string.
            prepared.bindNull(1);
        } else {
            prepared.bindString(1, id);
        }
        try {
            database.beginTransaction();
            try {
                prepared.executeUpdateDelete();
                // If executeUpdateDelete throws, this and the OK status are skipped, so
                // endTransaction rolls the delete back and the span finishes without OK.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                database.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            // Releasing in the outer finally returns the shared statement even when the
            // transaction fails.
            statement.release(prepared);
        }
        return Unit.INSTANCE;
    }
}
