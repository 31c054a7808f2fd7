/*
 * Starts the sensor checks for a WooCheckManager. Running it in a scope launches seven flow
 * watchers and then the connect-and-collect job as siblings in that scope, each given the manager.
 * invoke creates a new instance bound to the given scope and runs it directly; the body has no
 * suspension point, so it returns at once with the last launched Job.
 */
package app.bluetooth.link;


import app.core.Checks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StartChecksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it; holds the CoroutineScope passed to invoke.
     */
    public Object scope;
    public final WooCheckManager manager;

    public StartChecksCoroutine(WooCheckManager checkManager, Continuation continuation) {
        super(2, continuation);
        this.manager = checkManager;
    }

    @Override 
    public final Continuation create(Object p1, Continuation p2) {
        StartChecksCoroutine startChecksCoroutine = new StartChecksCoroutine(this.manager, p2);
        startChecksCoroutine.scope = p1;
        return startChecksCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartChecksCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        WooCheckManager WooCheckManager = this.manager;

        // Each launch returns without waiting, so all eight jobs run concurrently in the caller's
        // scope, and how a failure affects the others depends on that scope's job.
        Checks.launch(scope, null, null, new ChannelFlowWatcher(WooCheckManager, null), 3);
        Checks.launch(scope, null, null, new GattFlowWatcher(WooCheckManager, null), 3);
        Checks.launch(scope, null, null, new ScanFlowWatcher(WooCheckManager, null), 3);
        Checks.launch(scope, null, null, new NotifyFlowWatcher(WooCheckManager, null), 3);
        Checks.launch(scope, null, null, new ReadFlowWatcher(WooCheckManager, null), 3);
        Checks.launch(scope, null, null, new WriteFlowWatcher(WooCheckManager, null), 3);
        Checks.launch(scope, null, null, new DisconnectFlowWatcher(WooCheckManager, null), 3);
        // The connect-and-collect Job is the value handed back to the caller.
        return Checks.launch(scope, null, null, new ConnectAndCollectLambda(WooCheckManager, null), 3);
    }
}
