/*
 * Holds the resume state for BoardRepository.saveSettings: result keeps the value it was resumed
 * with, and label keeps the step to continue from.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BucketContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BoardRepository this$0;

    public BucketContinuation(BoardRepository boardRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = boardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the lower bits still hold
        // the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSettings(0, 0, 0.0f, null, this);
    }
}
