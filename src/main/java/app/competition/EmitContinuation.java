/*
 * Holds the suspended state of a FlowMapper.emit call. result receives the resumed value and item
 * can keep a FlowCollector across the suspension. invokeSuspend calls emit again with a null value
 * and this object.
 */
package app.competition;

import app.core2.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector item;
    public final FlowMapper collector;

    public EmitContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
