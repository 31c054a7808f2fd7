/*
 * Implements a two-argument suspend lambda that ignores its first argument and finishes with Unit.
 * invoke builds a fresh instance bound to the given continuation and runs invokeSuspend at once;
 * create likewise returns a new instance.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FlowCollectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlowCollectSuspendLambda(Continuation completion) {
        super(2, completion);
    }

    public final Continuation create(Object value, Continuation completion) {
        // The value argument is discarded, so every instance starts without captured state.
        return (Continuation)(new FlowCollectSuspendLambda(completion));
    }

    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation)p2;
        FlowCollectSuspendLambda lambda = new FlowCollectSuspendLambda(completion);
        Unit unit = Unit.INSTANCE;
        // The return of invokeSuspend is ignored and Unit returned directly, so this call never
        // reports suspension.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object $result) {
        // The incoming result goes to d_2.a1 before Unit is returned.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
