/*
 * Runs the holder's session collection as a coroutine body: invoke builds a fresh instance through
 * create, bound to the caller's continuation, and starts it with Unit. invokeSuspend is a two-step
 * state machine keyed on label: step 0 calls collectSession, and step 1 is the resumption, which
 * only rethrows a failure before returning Unit.
 */
package ride.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects the configure screen's toggles, the purchase and the sensor's state into the holder's session
 * ({@link RideSessionStates#collectSession}), from the first read of the holder's state on.
 */
public final class RideSessionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RideSessionHolder owner;
    public int label;

    public RideSessionCollector(RideSessionHolder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RideSessionCollector(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RideSessionCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so a resumption after collectSession suspends lands in the else
            // branch instead of collecting again.
            label = 1;
            Object collected = RideSessionStates.collectSession(owner, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
