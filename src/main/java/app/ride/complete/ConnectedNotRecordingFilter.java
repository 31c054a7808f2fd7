/*
 * Combines a ScanEvent and a recording flag into one Boolean, true only when the state is a
 * ConnectedState and recording is false. invoke builds a new instance for each call, copies the
 * first two arguments into fields and runs invokeSuspend at once. The third argument is therefore
 * the continuation, and the body never suspends. For example, ConnectedState with recording true
 * gives false.
 */
package app.ride.complete;

import app.bluetooth.ConnectedState;
import app.bluetooth.ScanEvent;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ConnectedNotRecordingFilter
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    public ScanEvent state;
    public boolean recording;

    public ConnectedNotRecordingFilter(kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConnectedNotRecordingFilter connectedNotRecordingFilter = new ConnectedNotRecordingFilter((kotlin.coroutines.Continuation) obj3);
        connectedNotRecordingFilter.state = (ScanEvent) obj;
        // A null second argument throws here when it is unboxed.
        connectedNotRecordingFilter.recording = ((Boolean) obj2).booleanValue();
        return connectedNotRecordingFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScanEvent scanEvent = this.state;
        return Boolean.valueOf((scanEvent instanceof ConnectedState) && !this.recording);
    }
}
