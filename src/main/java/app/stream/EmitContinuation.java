/*
 * Stores the state of a suspended Emitter.emit call. When resumed, it records the result, sets the
 * sign bit of label and calls emit again with a null value, passing itself as the continuation.
 */
package app.stream;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int label;

    public java.lang.Object result;

    public FlowCollector collector;

    public final collectors.Emitter emitter;

    public EmitContinuation(collectors.Emitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit( null, this);
    }
}
