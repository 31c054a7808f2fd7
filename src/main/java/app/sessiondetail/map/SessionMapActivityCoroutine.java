/*
 * Runs the activity's updateFilterMenu inside a coroutine, so callers can launch the refresh in a
 * scope instead of calling it directly. It has no suspension points and completes in a single
 * invokeSuspend call.
 */
package app.sessiondetail.map;

import kotlinx.coroutines.CoroutineScope;

import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SessionMapActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionMapActivity this$0;

    public SessionMapActivityCoroutine(SessionMapActivity sessionMapActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionMapActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionMapActivityCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new instance bound to the given continuation; the scope argument is only
        // cast, not stored.
        return ((SessionMapActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the menu is touched.
        ResultKt.throwOnFailure(obj);
        int i = SessionMapActivity.DEFAULT_FLAG;
        this.this$0.updateFilterMenu();
        return Unit.INSTANCE;
    }
}
