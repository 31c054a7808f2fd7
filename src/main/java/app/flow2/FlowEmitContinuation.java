/*
 * Continuation for a suspended FlowMapper.emit. On resume it records the result, flags label as
 * resumed and calls emit again, passing itself.
 */
package app.flow2;

import app.core2.FlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowMapper flow;

    public FlowEmitContinuation(FlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;

        // Passing this lets emit pick up result and label instead of starting over.
        return flow.emit(null, this);
    }
}
