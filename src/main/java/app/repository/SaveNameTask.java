/*
 * Coroutine body that wraps name in an Id and saves it to the owner SyncRepository's store,
 * finishing with Unit without ever suspending.
 */
package app.repository;

import app.model2.Id;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Передаёт имя в хранилище {@link SyncRepository}.
 */
public final class SaveNameTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Репозиторий-владелец. */
    public final SyncRepository owner;

    /** Имя для сохранения. */
    public final String name;

    public SaveNameTask(SyncRepository owner, String name, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation, carrying the same owner
        // and name.
        return new SaveNameTask(this.owner, this.name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs the fresh copy's body on the calling thread and returns Unit itself,
        // ignoring what the body returns.
        SaveNameTask deferred = (SaveNameTask) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        deferred.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and nothing is saved.
        ResultKt.throwOnFailure(result);
        SyncRepository repository = this.owner;
        repository.store.save(new Id(this.name));
        return Unit.INSTANCE;
    }
}
