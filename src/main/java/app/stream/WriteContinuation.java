/*
 * Stores the state of a suspended DownloadSessionCollector.emit call. When resumed, it records the
 * result, sets the sign bit of label and calls emit again on sink with a null value, passing
 * itself as the continuation.
 */
package app.stream;

import app.bluetooth.link.DownloadSessionCollector;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import flow.FlowCollector;

public final class WriteContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public FlowCollector collector;

    /**
     * The collector whose emit is re-entered on resumption; it is fixed at construction.
     */
    public final DownloadSessionCollector sink;

    public WriteContinuation(DownloadSessionCollector sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
