/*
 * A suspend lambda that starts the Job it captured when built. invoke makes a fresh copy bound to
 * the given continuation through create and runs its body at once. The body rethrows a failed
 * incoming result and otherwise starts the job. The collector argument is cast but not stored.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class StartSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Job $starter;

    public StartSuspendLambda(Job callContextStarter, Continuation continuation) {
        super(2, continuation);
        this.$starter = callContextStarter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSuspendLambda(this.$starter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartSuspendLambda startSuspendLambda = (StartSuspendLambda) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so discarding invokeSuspend's return value loses nothing, and
        // invoke returns Unit.
        startSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(t);
        // For a kotlinx Job, start does nothing if the job has already started or completed, so
        // calling this more than once does not restart the job.
        this.$starter.start();
        return Unit.INSTANCE;
    }
}
