/*
 * Bridges a suspended MappingCollector.emit call: when resumed it stores the result it was handed
 * and calls emit once more, with a null value and itself as the continuation.
 */
package app.ride;

import kotlin.coroutines.Continuation;
import flow.transform.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for {@link MappingCollector#emit}.
 */
public final class SharedFlowEmitContinuation extends ContinuationImpl
{
    public final MappingCollector flow;
    public Object result;
    public int labelFlags;



    public SharedFlowEmitContinuation(MappingCollector flow, Continuation completion)
    {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the top bit of labelFlags to flag this object as resumed, keeping the other bits
        // intact.
        labelFlags |= 0x80000000;
        return flow.emit(null, this);
    }
}
