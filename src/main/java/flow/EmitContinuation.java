/*
 * Suspension record for FlowMapperCollector.emit. It stores the value it was resumed with and a
 * label, then re-enters emit with itself so emit can carry on from the saved label.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import mapper.FlowMapperCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final FlowMapperCollector this$0;

    public EmitContinuation(FlowMapperCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this continuation as already resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
