/*
 * A two-argument suspend lambda that finishes without suspending and reports whether the value it
 * was created with is non-null. invoke casts its first argument to BodySource, so a value of any
 * other type fails with ClassCastException before the check; null passes the cast and yields
 * false.
 */
package app.stream;

import body.BodySource;

import common.Unit;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

public final class HasDataCheck extends SuspendLambda implements Function2 {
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
        com.bumptech.glide.d_2.a1(obj);
        return this.item != null;
    }
}
