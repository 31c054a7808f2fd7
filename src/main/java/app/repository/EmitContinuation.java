/*
 * Keeps the suspended state of KeyedFlowCollector.emit, storing the resume result and label; on
 * resume it calls emit again with this frame and a null value.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final KeyedFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(final KeyedFlowCollector keyedFlowCollector, Continuation $completion) {
        super($completion);
        this.collector = keyedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
