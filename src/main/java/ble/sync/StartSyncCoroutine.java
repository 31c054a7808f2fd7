/*
 * Suspend lambda that takes a CoroutineScope as its first argument. In that scope it launches a
 * SendJob and a ReceiveJob for the same SyncRepository, then returns Unit.
 */
package ble.sync;

import app.core.Checks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StartSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SyncRepository repository;

    public StartSyncCoroutine(SyncRepository syncRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartSyncCoroutine startSyncCoroutine = new StartSyncCoroutine(this.repository, continuation);
        // Saves the receiver so that invokeSuspend can read it as the CoroutineScope. For that
        // reason, create must run before invokeSuspend.
        startSyncCoroutine.L$0 = obj;
        return startSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartSyncCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before launching anything.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        SyncRepository syncRepository = this.repository;
        // Starts the two jobs side by side in this scope.
        Checks.launch(scope, null, null, new SendJob(syncRepository, null), 3);
        Checks.launch(scope, null, null, new ReceiveJob(syncRepository, null), 3);
        // Returns as soon as both jobs are launched, without waiting for either to complete.
        return Unit.INSTANCE;
    }
}
