package app.core2;

import continuations.SuspendCallback;
import coroutinebase.SuspendBlockBase;
import flows.ValueCollector;
import functions.TwoArgFunction;
import jobs.CallContext;
import suspension.SuspendMarkers;
import units.UnitValue;
import kotlin.ResultKt;

public final class StartSuspendLambda extends SuspendBlockBase implements TwoArgFunction {
    public final CallContext $starter;

    public StartSuspendLambda(CallContext callContextStarter, SuspendCallback continuation) {
        super(2, continuation);
        this.$starter = callContextStarter;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new StartSuspendLambda(this.$starter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartSuspendLambda startSuspendLambda = (StartSuspendLambda) create((ValueCollector) obj, (SuspendCallback) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        startSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        SuspendMarkers suspendedMarker = SuspendMarkers.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(t);
        this.$starter.start();
        return UnitValue.INSTANCE;
    }
}
