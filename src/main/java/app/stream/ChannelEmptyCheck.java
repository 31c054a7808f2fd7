package app.stream;

import io.ktor.utils.io.ByteBufferChannel;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ChannelEmptyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ByteReadChannel channel;

    public java.lang.Object item;

    public ChannelEmptyCheck(ByteReadChannel channel, Continuation continuation) {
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
        return ((ChannelEmptyCheck) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.item != null || ((ByteBufferChannel) this.channel).o();
    }
}
