/*
 * Holds the suspended state of a HashtagFlowCollector emit call, keeping its label and resumed
 * result so that emit can continue where it stopped.
 */
package app.talvora;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HashtagFlowCollector collector;

    public FirstEmitContinuation(HashtagFlowCollector collector, Continuation<? super FirstEmitContinuation> continuation) {
        super((Continuation) continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the call as a resumption with this object rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
