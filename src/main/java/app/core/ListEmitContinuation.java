/*
 * Suspension frame for FlowMapper.emit: it saves the resume value and label, and when resumed it
 * calls emit again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.FlowMapper;
import kotlin.coroutines.Continuation;

public final class ListEmitContinuation extends ContinuationImpl
{
    public ListEmitContinuation(final FlowMapper mapper, final Continuation completion)
    {
        super(completion);
        this.owner = mapper;
    }

    public final FlowMapper owner;

    /**
     * The value or failure this frame was last resumed with, saved before emit is re-entered.
     */
    public Object result;
    /**
     * Label of the suspension point within emit, combined with the flag bit set on resume.
     */
    public int resumeState;

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // The sign bit marks the call as a resumption of this frame.
        this.resumeState |= 0x80000000;
        // Whatever emit returns, including a suspension marker, is handed straight back to the
        // coroutine machinery.
        return owner.emit(null, this);
    }
}
