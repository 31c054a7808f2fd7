/*
 * A two-argument suspend lambda that finishes without suspending and returns true when the item it
 * was created with is non-null or the channel, cast to k_2, answers true to o(). create copies the
 * captured channel into a fresh instance holding the new item, and invoke runs that copy straight
 * away.
 */
package app.stream;

import io.ktor.utils.io.k_2;
import io.ktor.utils.io.o_2;

import common.Unit;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

public final class ChannelEmptyCheck extends SuspendLambda implements Function2 {
    public final o_2 channel;

    public java.lang.Object item;

    public ChannelEmptyCheck(o_2 channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        ChannelEmptyCheck channelEmptyCheck = new ChannelEmptyCheck(this.channel, continuation);
        channelEmptyCheck.item = obj;
        return channelEmptyCheck;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object completion) {
        // Each call builds a new instance, so this object's own item is never changed by invoke.
        return ((ChannelEmptyCheck) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.a1(obj);
        // Because || short-circuits, the channel is consulted only when item is null; the boolean
        // result is boxed as the lambda's return value.
        return this.item != null || ((k_2) this.channel).o();
    }
}
