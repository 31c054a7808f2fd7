/*
 * Runs the shared delete statement held by LocalDaos, with pointId bound to its only parameter,
 * inside a Room transaction. When a Sentry span is active, a child span records the query. The
 * span is marked OK only after the transaction is set successful, and it is finished once the
 * transaction ends.
 */
package app.repository;

import app.data.dao.LocalDaos;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import androidx.room.SharedSQLiteStatement;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import app.holder.Scheduler;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DeleteTrackingPointsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Scheduler $holder;
    public final long $pointId;

    public DeleteTrackingPointsLambda(Scheduler scheduler, long pointId, Continuation continuation) {
        super(2, continuation);
        this.$holder = scheduler;
        this.$pointId = pointId;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTrackingPointsLambda(this.$holder, this.$pointId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteTrackingPointsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The holder's localDaos field is cast to LocalDaos; getClass() forces a null check before
        // the DAO is used.
        LocalDaos localDaos = (LocalDaos) this.$holder.localDaos;
        localDaos.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.TrackingPointDao");
        } else {
            span = null;
        }
        RoomDatabase database = localDaos.database;
        // Room throws here if this runs inside a suspending transaction, so this blocking work has
        // to run outside one.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = localDaos.deleteStatement;
        // The statement is shared; the outer finally releases it for reuse whether the update
        // succeeds or throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, this.$pointId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
                // delete back; the span status is then left unset.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                // endTransaction commits or rolls back; the span is finished after it, so its
                // duration includes the commit.
                database.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
