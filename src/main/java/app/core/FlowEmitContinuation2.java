/*
 * Keeps resume state for FlowMapper.emit: invokeSuspend saves the resumed value, sets the sign bit
 * of label to mark a resumption, and re-enters emit with this continuation so it carries on from
 * the saved label.
 */
package app.core;

import app.core2.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public FlowEmitContinuation2(FlowMapper value, Continuation continuation) {
        super(continuation);
        this.mapper = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
