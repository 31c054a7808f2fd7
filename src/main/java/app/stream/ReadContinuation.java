/*
 * Stores the state of a suspended ChannelDecoder.decodeFrom call, holding the transport, charset,
 * transform and value fields alongside label and result. When resumed, it records the result, sets
 * the sign bit of label and calls decodeFrom again with four null arguments and itself as the
 * continuation.
 */
package app.stream;

import java.nio.charset.Charset;

import content.Transport;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import transform.Transformer;

public final class ReadContinuation extends ContinuationImpl {
    public ChannelDecoder owner;

    public Transport transport;
    public Charset charset;

    public Transformer transform;

    public Object value;

    public Object result;

    public int label;

    public final ChannelDecoder decoder;

    public ReadContinuation(ChannelDecoder channelDecoder, Continuation continuation) {
        super(continuation);
        this.decoder = channelDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decodeFrom(null, null, null, null, this);
    }
}
