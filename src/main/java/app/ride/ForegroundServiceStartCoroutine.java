/*
 * Launches two child coroutines in the given scope, one with a LocationCollector and one with a
 * LiveJumpSender, both tied to the same service. invoke builds a fresh instance through create,
 * which stores the scope, and then runs invokeSuspend directly. That body never suspends, so it
 * returns Unit as soon as both launches have been queued.
 */
package app.ride;

import com.zalbevio.woo.feature.ride.RideForegroundService;

import app.core.Checks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Starts the service's two collecting coroutines in the given scope.
 */
public final class ForegroundServiceStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{

    public Object coroutineScope;
    public final RideForegroundService service;


    public ForegroundServiceStartCoroutine(RideForegroundService service, Continuation continuation)
    {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation)
    {
        // Each call gets a new instance, so the scope stored by create never lands on this
        // template object.
        ForegroundServiceStartCoroutine coroutine = (ForegroundServiceStartCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        ForegroundServiceStartCoroutine coroutine = new ForegroundServiceStartCoroutine(service, continuation);
        coroutine.coroutineScope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so neither child is launched in that case.
        ResultKt.throwOnFailure(result);
        LocationCollector collector = new LocationCollector(service, null);
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // The collector is launched before the sender, and neither launch waits. Both run side by
        // side in the scope and keep running after this body returns.
        Checks.launchBlock(scope, null, null, collector, 3);
        LiveJumpSender sender = new LiveJumpSender(service, null);
        Checks.launchBlock(scope, null, null, sender, 3);
        result = Unit.INSTANCE;
        return result;
    }

}
