package app.ride.complete;

import app.bluetooth.ConnectedState;
import app.bluetooth.ScanEvent;
import app.functions.CallScope;

import ym.y_2;
import kotlin.ResultKt;

public final class ConnectedNotRecordingFilter
        extends en.h_2
        implements CallScope {
    public ScanEvent state;
    public boolean recording;

    public ConnectedNotRecordingFilter(cn.d_2 continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConnectedNotRecordingFilter connectedNotRecordingFilter = new ConnectedNotRecordingFilter((cn.d_2) obj3);
        connectedNotRecordingFilter.state = (ScanEvent) obj;
        connectedNotRecordingFilter.recording = ((Boolean) obj2).booleanValue();
        return connectedNotRecordingFilter.invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dn.a_2 coroutineSingletons = dn.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScanEvent scanEvent = this.state;
        return Boolean.valueOf((scanEvent instanceof ConnectedState) && !this.recording);
    }
}
