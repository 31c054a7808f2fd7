/*
 * Continuation for RetryBucket.acquireCapacity that holds owner, inner and index across a
 * suspension. On resume it records the result, sets label's sign bit and re-enters acquireCapacity
 * with 0 and itself.
 */
package app.retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public RetryBucket owner;
    public iq.a_2 inner;
    public Object result;
    public int index;
    public int label;
    public final RetryBucket retrier;
    public StepContinuation(RetryBucket retrier, Continuation completion) {
        super(completion);
        this.retrier = retrier;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.retrier.acquireCapacity(0, this);
    }
}
