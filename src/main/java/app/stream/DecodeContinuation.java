/*
 * Stores the state of a suspended ChannelDecoder.decode call between suspension and resumption.
 * When resumed, it records the result, sets the sign bit of label and calls decode again with null
 * arguments, passing itself as the continuation.
 */
package app.stream;

import io.ktor.utils.io.o_2;

import java.nio.charset.Charset;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class DecodeContinuation extends ContinuationImpl {
    public ChannelDecoder owner;

    public Charset charset;

    public Object value;

    public o_2 channel;

    public Object result;

    public int label;
    public final ChannelDecoder decoder;

    public DecodeContinuation(ChannelDecoder decoder, Continuation continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits of label, the stored state number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decode(null, null, null, this);
    }
}
