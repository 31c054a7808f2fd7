/*
 * Suspension frame for ModelMappingCollector.emit: it keeps the resume value and label, and when
 * resumed it calls emit again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DirectEmitContinuation extends ContinuationImpl
{
    public DirectEmitContinuation(final ModelMappingCollector collector, final Continuation completion)
    {
        super(completion);
        this.owner = collector;
    }

    public final ModelMappingCollector owner;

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
