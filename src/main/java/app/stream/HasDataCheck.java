package app.stream;

import body.BodySource;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class HasDataCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object item;

    public HasDataCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        HasDataCheck hasDataCheck = new HasDataCheck(continuation);
        hasDataCheck.item = obj;
        return hasDataCheck;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object completion) {
        return ((HasDataCheck) this.create((BodySource) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.item != null;
    }
}
