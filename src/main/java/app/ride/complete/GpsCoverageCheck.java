/*
 * Decides whether a ride has GPS coverage for any downloaded session, returning a Boolean. invoke
 * builds a fresh instance, keeps the first argument as the Ride and the third as the session list,
 * ignores the second, and runs the check without suspending. A null ride gives false at once.
 * Otherwise the result is true if at least one entry's start falls within the window.
 */
package app.ride.complete;

import java.util.List;

import app.model.Ride;
import jump.LogEntry;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class GpsCoverageCheck
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public Ride session;
    public List samples;

    public GpsCoverageCheck(kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GpsCoverageCheck gpsCoverageCheck = new GpsCoverageCheck((kotlin.coroutines.Continuation) obj4);
        gpsCoverageCheck.session = (Ride) obj;
        gpsCoverageCheck.samples = (List) obj3;
        return gpsCoverageCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Ride ride = (Ride) this.session;
        List list = (List) this.samples;
        // A null ride returns false without logging the missing-GPS line.
        if (ride == null) {
            return Boolean.FALSE;
        }
        boolean z = false;
        // An empty list leaves z false, so the result is false and the missing-GPS line is logged.
        for (LogEntry logEntry : (List<LogEntry>) list) {
            long j = logEntry.startTime;
            Long l = ride.end;
            // A null ride end throws here, but only once the list has at least one entry.
            Intrinsics.checkNotNull(l);
            long longValue = l.longValue();
            // startTime is scaled by 1000 before comparison with ride.start and ride.end. For
            // example, start 1,000,000,000 and entry 999,500 give 999,500,000, which is at least
            // the lower bound of 999,400,000, so the entry counts if end is not earlier.
            long j2 = j * 1000;
            long j3 = ride.start;
            boolean z2 = true;
            // The session start must lie within the ride, allowing up to ten minutes before its start
            boolean z3 = j3 - 600000 <= j2 && j2 <= longValue;

            if (!z3) {
                z2 = false;
            }
            Timber.Forest.e("Session: " + logEntry.startTime + " | " + j3 + " - " + l + " | " + z2);
            if (z2) {
                z = true;
            }
        }

        if (!z) {
            Timber.Forest.e("Missing GPS data for BAA+ session");
        }

        return Boolean.valueOf(z);
    }
}
