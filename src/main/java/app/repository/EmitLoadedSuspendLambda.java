/*
 * Coroutine body that stores the user carried by a successful call result in the localCache of
 * UserRepository. create copies the repository and request into a new instance bound to a new
 * continuation, and invoke runs that instance at once. invokeSuspend then does the insert without
 * suspending. The request has to be a CallSuccess that holds a User, because invokeSuspend casts
 * it to both with no check.
 */
package app.repository;

import app.data.model.CallSuccess;
import app.data.model.ResultWrapper;
import app.model2.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class EmitLoadedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepository repository;
    public final ResultWrapper request;

    public EmitLoadedSuspendLambda(UserRepository userRepository, ResultWrapper resultWrapper, Continuation $completion) {
        super(2, $completion);
        this.repository = userRepository;
        this.request = resultWrapper;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserRepository userRepository = this.repository;
        ResultWrapper apiResult = this.request;
        return new EmitLoadedSuspendLambda(userRepository, apiResult, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope and then dropped; only the captured
        // repository and request are used.
        EmitLoadedSuspendLambda emitLoadedSuspendLambda = (EmitLoadedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        emitLoadedSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure result rethrows it here, before anything is inserted.
        ResultKt.throwOnFailure(p1);
        UserRepository userRepository = this.repository;
        userRepository.localCache.insert((User) ((CallSuccess) this.request).data);
        return Unit.INSTANCE;
    }
}
