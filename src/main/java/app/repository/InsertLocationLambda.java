/*
 * Turns an Android Location into a TrackingPoint and inserts it through the insertion adapter of
 * LocalDaos inside one Room transaction. A Sentry child span wraps the work when a parent span
 * exists. The point is built before any database work, so a failure while reading the Location
 * leaves the database untouched.
 */
package app.repository;

import app.data.dao.LocalDaos;
import android.location.Location;
import android.os.Build;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import app.model2.TrackingPoint;
import app.holder.Scheduler;
import kotlin.Unit;
import kotlin.ResultKt;

public final class InsertLocationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location $location;
    public final Scheduler $this_Checks;

    public InsertLocationLambda(Location location, Scheduler scheduler, Continuation continuation) {
        super(2, continuation);
        this.$location = location;
        this.$this_Checks = scheduler;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertLocationLambda(this.$location, this.$this_Checks, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((InsertLocationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Id 0 is passed for the new row. The fix's time, position, altitude, speed, bearing and
        // accuracy are boxed. Vertical accuracy is read only on API 26 and up, where
        // getVerticalAccuracyMeters exists, and is null on older devices.
        TrackingPoint trackingPoint = new TrackingPoint(0L, this.$location.getTime(), this.$location.getLatitude(), this.$location.getLongitude(), new Double(this.$location.getAltitude()), new Float(this.$location.getSpeed()), new Float(this.$location.getBearing()), new Float(this.$location.getAccuracy()), Build.VERSION.SDK_INT >= 26 ? new Float(this.$location.getVerticalAccuracyMeters()) : null);
        LocalDaos localDaos = (LocalDaos) this.$this_Checks.localDaos;
        // Forces a null check on the DAO holder before any database call.
        localDaos.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.TrackingPointDao");
        }
        RoomDatabase database = localDaos.database;
        // Room throws here if this runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            localDaos.insertionAdapter.insert(trackingPoint);
            // Marks the transaction to commit; if insert throws, this is skipped, endTransaction
            // rolls back and the span status stays unset.
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // The span is finished after endTransaction, so its duration covers the commit or
            // rollback.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
