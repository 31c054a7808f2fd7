/*
 * Continuation for a suspended FlowMapper.emit. Resuming stores the incoming value and calls emit
 * again, passing null and this object.
 */
package app.configuresession.callbacks;

import kotlin.coroutines.Continuation;
import app.core2.FlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthEmitContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final FlowMapper flowMapper;

    public FourthEmitContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flowMapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the re-entry into emit as a resumption by setting the sign bit.
        this.flags |= Integer.MIN_VALUE;
        return this.flowMapper.emit(null, this);
    }
}
